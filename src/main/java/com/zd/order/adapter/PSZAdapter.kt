/*
 * Binds orders that are out for delivery into rows of the shared order-list layout and forwards
 * taps on each row to one optional listener. onBindViewHolder sets the order on the binding,
 * decides which action buttons show, loads the icons, and wires four click handlers. Each handler
 * passes the order and the position it had when the row was bound to OnItemClickListener. The
 * listener can be set through the property or through setOnItemClickListener; until one is set,
 * taps do nothing.
 */
package com.zd.order.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.order.R
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.ItemOrderListBinding

/**
 * 配送中订单
 */
class PSZAdapter : DataBindingRecyclerAdapter<OrderBean>() {
    var onItem: OnItemClickListener?= null
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_order_list
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: OrderBean,
        position: Int
    ) {
        when (viewDataBinding) {
            is ItemOrderListBinding -> {
                // Visibility is set on every bind, so every row here shows the cancel and rider
                // actions and hides send, delete and resend. The receipt button is never touched,
                // so it keeps whatever the layout gives it.
                viewDataBinding.order = item
                viewDataBinding.tvOrderSend.visibility = View.GONE
                viewDataBinding.tvOrderCancel.visibility = View.VISIBLE
                viewDataBinding.tvOrderRider.visibility = View.VISIBLE
                viewDataBinding.tvOrderDelete.visibility = View.GONE
                viewDataBinding.tvOrderSendReset.visibility = View.GONE

                //加载图片
                ImageLoaderImp.load(R.mipmap.gif_yu, viewDataBinding.ivOrderList1)
                ImageLoaderImp.load(R.mipmap.gif_call, viewDataBinding.ivOrderList2)
                // Both remote icon URLs are force-unwrapped, so an order missing either one throws
                // a NullPointerException during binding.
                ImageLoaderImp.loadRound(
                    item.order_source_icon!!,
                    viewDataBinding.ivSourceIcon, 5
                )
                ImageLoaderImp.loadCrop(item.ps_company_round_icon!!, viewDataBinding.ivPsIcon)

                viewDataBinding.llOrderInfo.setOnClickListener {
                    onItem?.onItem(item, position)
                }
                viewDataBinding.tvOrderReceipt.setOnClickListener {
                    onItem?.onReceipt(item, position)
                }
                viewDataBinding.tvOrderCancel.setOnClickListener {
                    onItem?.onCancel(item,position)
                }
                viewDataBinding.tvOrderRider.setOnClickListener {
                    onItem?.onRider(item,position)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItem(order: OrderBean, position: Int)
        fun onRider(order: OrderBean, position: Int)
        fun onCancel(order: OrderBean, position: Int)
        fun onReceipt(order: OrderBean, position: Int)
    }
    fun setOnItemClickListener(onItemClick: OnItemClickListener){
        this.onItem = onItemClick
    }
}
