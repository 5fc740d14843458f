/*
 * Binds each OrderBean into the shared order-row layout with the cancel and rider buttons visible,
 * and passes row, receipt, cancel and rider taps to one listener. The base adapter inflates the
 * layout from getItemLayout and runs onBindViewHolder per row, so everything here is written anew
 * on each bind.
 */
package com.zd.order.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.order.R
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.ItemOrderListBinding

class DQHAdapter : DataBindingRecyclerAdapter<OrderBean>() {

    override fun getItemLayout(viewType: Int): Int = R.layout.item_order_list

    /**
     * Set through setOnItemClickListener or directly; the last assignment wins, and while it is
     * null taps do nothing.
     */
    var onItem: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItem(order: OrderBean, pos: Int)
        fun onReceipt(order: OrderBean, pos: Int)
        fun onCancel(order: OrderBean, pos: Int)
        fun onRider(order: OrderBean, pos: Int)
    }
    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    override fun onBindViewHolder(bind: ViewDataBinding?, item: OrderBean, pos: Int) {
        if (bind is ItemOrderListBinding) {
            bind.order = item
            // Every toggled button is set on each bind so a recycled row never keeps another
            // order's buttons.
            bind.tvOrderSend.visibility = View.GONE
            bind.tvOrderCancel.visibility = View.VISIBLE
            bind.tvOrderRider.visibility = View.VISIBLE
            bind.tvOrderDelete.visibility = View.GONE
            bind.tvOrderSendReset.visibility = View.GONE
            ImageLoaderImp.load(R.mipmap.gif_yu, bind.ivOrderList1)
            ImageLoaderImp.load(R.mipmap.gif_call, bind.ivOrderList2)
            // Both icon fields are asserted non-null; an order missing either throws during
            // binding.
            ImageLoaderImp.loadRound(item.order_source_icon!!, bind.ivSourceIcon, 5)
            ImageLoaderImp.loadCrop(item.ps_company_round_icon!!, bind.ivPsIcon)
            bind.llOrderInfo.setOnClickListener { onItem?.onItem(item, pos) }
            bind.tvOrderReceipt.setOnClickListener { onItem?.onReceipt(item, pos) }
            bind.tvOrderCancel.setOnClickListener { onItem?.onCancel(item, pos) }
            bind.tvOrderRider.setOnClickListener { onItem?.onRider(item, pos) }
        }
    }

}
