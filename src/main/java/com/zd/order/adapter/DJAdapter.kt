/*
 * Binds each OrderBean into the shared order-row layout, showing only the cancel button among the
 * five it toggles, and routes row, receipt, cancel and add-tip taps to a single listener. The base
 * adapter inflates the layout returned by getItemLayout and calls onBindViewHolder for each row.
 */
package com.zd.order.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.order.R
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.ItemOrderListBinding

class DJAdapter : DataBindingRecyclerAdapter<OrderBean>() {

    override fun getItemLayout(viewType: Int): Int = R.layout.item_order_list

    /**
     * Null until a listener is set; each click calls it through a safe call, so taps before that
     * do nothing.
     */
    var onItem: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItem(order: OrderBean, pos: Int)
        fun onReceipt(order: OrderBean, pos: Int)
        fun onCancel(order: OrderBean, pos: Int)
        fun onAddTip(order: OrderBean, pos: Int)
    }
    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    override fun onBindViewHolder(bind: ViewDataBinding?, item: OrderBean, pos: Int) {
        if (bind is ItemOrderListBinding) {
            bind.order = item
            // Visibility is reset on every bind because rows are recycled between orders.
            bind.tvOrderSend.visibility = View.GONE
            bind.tvOrderCancel.visibility = View.VISIBLE
            bind.tvOrderRider.visibility = View.GONE
            bind.tvOrderDelete.visibility = View.GONE
            bind.tvOrderSendReset.visibility = View.GONE
            ImageLoaderImp.load(R.mipmap.gif_yu, bind.ivOrderList1)
            ImageLoaderImp.load(R.mipmap.gif_call, bind.ivOrderList2)
            // The !! makes binding throw NullPointerException for any order lacking either icon,
            // so both fields must be filled.
            ImageLoaderImp.loadRound(item.order_source_icon!!, bind.ivSourceIcon, 5)
            ImageLoaderImp.loadCrop(item.ps_company_round_icon!!, bind.ivPsIcon)
            bind.llOrderInfo.setOnClickListener { onItem?.onItem(item, pos) }
            bind.tvOrderReceipt.setOnClickListener { onItem?.onReceipt(item, pos) }
            bind.tvOrderCancel.setOnClickListener { onItem?.onCancel(item, pos) }
            bind.tvOrderAddTip.setOnClickListener { onItem?.onAddTip(item, pos) }
        }
    }

}
