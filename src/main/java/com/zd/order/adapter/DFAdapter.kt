/*
 * Binds each OrderBean into the shared order-row layout and forwards taps on the row and its
 * buttons to one listener. The base DataBindingRecyclerAdapter inflates the layout from
 * getItemLayout and calls onBindViewHolder per row. This variant shows the send and cancel buttons
 * and hides tvOrderRider, tvOrderDelete and tvOrderSendReset.
 */
package com.zd.order.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.order.R
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.ItemOrderListBinding

class DFAdapter : DataBindingRecyclerAdapter<OrderBean>() {

    override fun getItemLayout(viewType: Int): Int = R.layout.item_order_list

    /**
     * Receives all row callbacks; while it is null, taps are ignored because every click lambda
     * uses a safe call.
     */
    var onItem: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItem(order: OrderBean, pos: Int)
        fun onReceipt(order: OrderBean, pos: Int)
        fun onCancel(order: OrderBean, pos: Int)
        fun onSend(order: OrderBean, pos: Int)
    }
    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    override fun onBindViewHolder(bind: ViewDataBinding?, item: OrderBean, pos: Int) {
        if (bind is ItemOrderListBinding) {
            bind.order = item
            // All five button visibilities are set on every bind, since a recycled row keeps
            // whatever the previous order left.
            bind.tvOrderSend.visibility = View.VISIBLE
            bind.tvOrderCancel.visibility = View.VISIBLE
            bind.tvOrderRider.visibility = View.GONE
            bind.tvOrderDelete.visibility = View.GONE
            bind.tvOrderSendReset.visibility = View.GONE
            ImageLoaderImp.load(R.mipmap.gif_yu, bind.ivOrderList1)
            ImageLoaderImp.load(R.mipmap.gif_call, bind.ivOrderList2)
            // Either icon may be null; the view is then cleared so a recycled row shows no stale
            // icon.
            ImageLoaderImp.loadRound(item.order_source_icon, bind.ivSourceIcon, 5)
            ImageLoaderImp.loadCrop(item.ps_company_round_icon, bind.ivPsIcon)
            // Each lambda captures the item and pos of this bind, so the row must be rebound after
            // the list shifts for the reported position to stay current.
            bind.llOrderInfo.setOnClickListener { onItem?.onItem(item, pos) }
            bind.tvOrderReceipt.setOnClickListener { onItem?.onReceipt(item, pos) }
            bind.tvOrderCancel.setOnClickListener { onItem?.onCancel(item, pos) }
            bind.tvOrderSend.setOnClickListener { onItem?.onSend(item, pos) }
        }
    }

}
