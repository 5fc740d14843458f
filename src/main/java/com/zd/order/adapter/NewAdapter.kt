/*
 * Binds OrderBean items into item_order_list rows through the DataBindingRecyclerAdapter base,
 * using a fixed button set. Each bind hides the send, cancel, rider, delete and send-reset buttons
 * and shows the receive button, whatever the order's status. Clicks on the info area and on the
 * receipt, cancel and receive buttons go to the OnItemClickListener stored in onItem, with the
 * row's item and position. While onItem is null, clicks do nothing.
 */
package com.zd.order.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.order.R
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.ItemOrderListBinding

class NewAdapter : DataBindingRecyclerAdapter<OrderBean>() {
    /**
     * Each click reads this field at click time rather than at bind time, so a listener set after
     * rows are bound still gets their clicks.
     */
    var onItem: OnItemClickListener? = null
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_order_list
    }

    /**
     * Only ItemOrderListBinding is handled; any other binding type falls through the when and is
     * left unbound.
     */
    override fun onBindViewHolder(viewDataBinding: ViewDataBinding, item: OrderBean, position: Int) {
        when (viewDataBinding) {
            is ItemOrderListBinding -> {
                viewDataBinding.order = item
                viewDataBinding.tvOrderSend.visibility = View.GONE
                viewDataBinding.tvOrderCancel.visibility = View.GONE
                viewDataBinding.tvOrderRider.visibility = View.GONE
                viewDataBinding.tvOrderDelete.visibility = View.GONE
                viewDataBinding.tvOrderSendReset.visibility = View.GONE
                viewDataBinding.tvOrderReceive.visibility = View.VISIBLE

                ImageLoaderImp.load(R.mipmap.gif_yu, viewDataBinding.ivOrderList1)
                ImageLoaderImp.load(R.mipmap.gif_call, viewDataBinding.ivOrderList2)
                // The source icon is asserted non-null. An order with no delivery company yet has
                // no company icon, and its view is cleared so a recycled row shows no stale icon.
                ImageLoaderImp.loadRound(item.order_source_icon!!, viewDataBinding.ivSourceIcon, 5)
                ImageLoaderImp.loadCrop(item.ps_company_round_icon, viewDataBinding.ivPsIcon)

                // Each lambda captures the item and position passed to this bind, so a row whose
                // item moves without being rebound reports its old position.
                viewDataBinding.llOrderInfo.setOnClickListener {
                    onItem?.onItem(item, position)
                }
                viewDataBinding.tvOrderReceipt.setOnClickListener {
                    onItem?.onReceipt(item, position)
                }
                viewDataBinding.tvOrderCancel.setOnClickListener {
                    onItem?.onCancel(item, position)
                }
                viewDataBinding.tvOrderReceive.setOnClickListener {
                    onItem?.onReceive(item, position)
                }
            }
        }
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    interface OnItemClickListener {
        fun onItem(order: OrderBean, position: Int)
        fun onReceipt(order: OrderBean, position: Int)
        fun onCancel(order: OrderBean, position: Int)
        fun onReceive(order: OrderBean, position: Int)
    }
}
