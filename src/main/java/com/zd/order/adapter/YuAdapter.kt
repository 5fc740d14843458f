/*
 * Binds orders into the shared order-list layout with the send and cancel actions shown, and
 * forwards taps to one optional listener. onBindViewHolder sets the order on the binding, decides
 * which buttons show, loads the icons, then wires four handlers. Each handler passes the order and
 * its bind-time position to OnItemClickListener. It follows the same pattern as PSZAdapter but
 * swaps the rider action for send, and it passes the company icon without a non-null assertion.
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
 * 预约订单
 */
class YuAdapter : DataBindingRecyclerAdapter<OrderBean>() {
    var onItem: OnItemClickListener? = null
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
                viewDataBinding.order = item
                // Visibility is set on every bind, so each row shows send and cancel and hides
                // rider, delete and resend. The receipt button keeps the layout's own setting.
                viewDataBinding.tvOrderSend.visibility = View.VISIBLE
                viewDataBinding.tvOrderCancel.visibility = View.VISIBLE
                viewDataBinding.tvOrderRider.visibility = View.GONE
                viewDataBinding.tvOrderDelete.visibility = View.GONE
                viewDataBinding.tvOrderSendReset.visibility = View.GONE

                //加载
                ImageLoaderImp.load(R.mipmap.gif_yu, viewDataBinding.ivOrderList1)
                ImageLoaderImp.load(R.mipmap.gif_call, viewDataBinding.ivOrderList2)
                // The source icon is force-unwrapped. An order with no delivery company yet has no
                // company icon, and its view is cleared so a recycled row shows no stale icon.
                ImageLoaderImp.loadRound(
                    item.order_source_icon!!,
                    viewDataBinding.ivSourceIcon, 5
                )
                ImageLoaderImp.loadCrop(item.ps_company_round_icon, viewDataBinding.ivPsIcon)

                // Each handler captures item and position at bind time. If rows shift without a
                // rebind, the position reported is the old one.
                viewDataBinding.llOrderInfo.setOnClickListener {
                    onItem?.onItem(item, position)
                }
                viewDataBinding.tvOrderReceipt.setOnClickListener {
                    onItem?.onReceipt(item, position)
                }
                viewDataBinding.tvOrderCancel.setOnClickListener {
                    onItem?.onCancel(item, position)
                }
                viewDataBinding.tvOrderSend.setOnClickListener {
                    onItem?.onSend(item, position)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItem(order: OrderBean, position: Int)
        fun onCancel(order: OrderBean, position: Int)
        fun onReceipt(order: OrderBean, position: Int)
        fun onSend(order: OrderBean, position: Int)
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }
}
