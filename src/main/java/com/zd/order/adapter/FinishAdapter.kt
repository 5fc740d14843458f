/*
 * Binds each OrderBean into the shared order-row layout, hiding send, cancel, rider and delete and
 * showing only tvOrderSendReset, whose tap goes to onReset. Unlike the other order adapters it
 * loads no animated icons and puts ps_company_round_icon into ivState56 rather than ivPsIcon.
 */
package com.zd.order.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.order.R
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.ItemOrderListBinding

class FinishAdapter : DataBindingRecyclerAdapter<OrderBean>() {

    override fun getItemLayout(viewType: Int): Int = R.layout.item_order_list

    /**
     * Optional; a null listener makes the three click lambdas no-ops.
     */
    var onItem: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItem(order: OrderBean, pos: Int)
        fun onReceipt(order: OrderBean, pos: Int)
        fun onReset(order: OrderBean, pos: Int)
    }
    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    override fun onBindViewHolder(bind: ViewDataBinding?, item: OrderBean, pos: Int) {
        if (bind is ItemOrderListBinding) {
            bind.order = item
            bind.tvOrderSend.visibility = View.GONE
            bind.tvOrderCancel.visibility = View.GONE
            bind.tvOrderRider.visibility = View.GONE
            bind.tvOrderDelete.visibility = View.GONE
            bind.tvOrderSendReset.visibility = View.VISIBLE
            // Both icon fields are forced with !!, so a null value throws while the row binds.
            ImageLoaderImp.loadRound(item.order_source_icon!!, bind.ivSourceIcon, 5)
            ImageLoaderImp.loadCrop(item.ps_company_round_icon!!, bind.ivState56)
            // pos is the bind-time position captured by the closure, not re-read at tap time.
            bind.llOrderInfo.setOnClickListener { onItem?.onItem(item, pos) }
            bind.tvOrderReceipt.setOnClickListener { onItem?.onReceipt(item, pos) }
            bind.tvOrderSendReset.setOnClickListener { onItem?.onReset(item, pos) }
        }
    }

}
