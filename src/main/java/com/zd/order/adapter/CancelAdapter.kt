/*
 * Binds order rows for a list where, of the action buttons it touches, only the resend button is
 * shown; the send, cancel, rider and delete buttons are always hidden. Each row loads the order
 * source icon with rounded corners and, if present, the delivery company icon. tvCancelItem shows
 * only when that company icon is missing. Clicks on the row, receipt, delete and resend views go
 * to the listener with the order and its bind-time position.
 */
package com.zd.order.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.order.R
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.ItemOrderListBinding

class CancelAdapter : DataBindingRecyclerAdapter<OrderBean>() {
    var onItem: OnItemClickListener? = null

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_order_list
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: OrderBean,
        position: Int
    ) {
        if (viewDataBinding is ItemOrderListBinding) {
            viewDataBinding.order = item
            viewDataBinding.tvOrderSend.visibility = View.GONE
            viewDataBinding.tvOrderCancel.visibility = View.GONE
            viewDataBinding.tvOrderRider.visibility = View.GONE
            viewDataBinding.tvOrderDelete.visibility = View.GONE
            viewDataBinding.tvOrderSendReset.visibility = View.VISIBLE

            // A null order_source_icon throws here, so every bound order needs one.
            ImageLoaderImp.loadRound(
                item.order_source_icon!!,
                viewDataBinding.ivSourceIcon,
                5
            )
            // The image is still loaded for an empty string, since only null skips it.
            item.ps_company_round_icon?.let {
                ImageLoaderImp.loadCrop(
                    it,
                    viewDataBinding.ivState56
                )
            }
            // For example, null gives VISIBLE, "" gives VISIBLE, and any non-empty URL gives GONE.
            if (item.ps_company_round_icon != null) {
                if (item.ps_company_round_icon != "") {
                    viewDataBinding.tvCancelItem.visibility = View.GONE
                } else {
                    viewDataBinding.tvCancelItem.visibility = View.VISIBLE
                }
            } else {
                viewDataBinding.tvCancelItem.visibility = View.VISIBLE
            }

            // The position is the one captured when the row was bound.
            viewDataBinding.llOrderInfo.setOnClickListener {
                onItem?.onItem(item, position)
            }
            viewDataBinding.tvOrderReceipt.setOnClickListener {
                onItem?.onReceipt(item, position)
            }
            // A listener is attached, but this view is hidden a few lines above, so it gets no
            // taps from this row.
            viewDataBinding.tvOrderDelete.setOnClickListener {
                onItem?.onDelete(item, position)
            }
            viewDataBinding.tvOrderSendReset.setOnClickListener {
                onItem?.onReset(item, position)
            }
        }
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    interface OnItemClickListener {
        fun onItem(
            order: OrderBean,
            position: Int
        )

        fun onReceipt(
            order: OrderBean,
            position: Int
        )

        fun onDelete(
            order: OrderBean,
            position: Int
        )

        fun onReset(
            order: OrderBean,
            position: Int
        )

    }
}
