/*
 * Binds OrderBean items into item_order_list rows and picks which action buttons show from the
 * order's numeric status. Each bind gives every status-dependent view an explicit visibility, so a
 * recycled row never keeps the buttons of a previous order. Nine clickable views map one-to-one to
 * the nine callbacks of OnItemClickListener, and each callback gets the bound item and its
 * position. While onItem is null, clicks are dropped.
 */
package com.zd.order.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.order.R
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.ItemOrderListBinding

class OrderListAdapter : DataBindingRecyclerAdapter<OrderBean>() {
    var onItem: OnItemClickListener? = null
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_order_list
    }

    override fun onBindViewHolder(viewDataBinding: ViewDataBinding, item: OrderBean, position: Int) {
        when (viewDataBinding) {
            is ItemOrderListBinding -> {
                viewDataBinding.order = item

                // Status 3 shows cancel and rider, hides send, send-reset and receive, and keeps
                // llContent visible. Status 5 or 6 shows only send-reset and hides llContent.
                // Status 8 shows only receive.
                viewDataBinding.tvOrderSend.visibility =
                    if (item.status == 7 || item.status == 1) View.VISIBLE else View.GONE
                viewDataBinding.tvOrderCancel.visibility =
                    if (item.status == 2 || item.status == 3 || item.status == 4) View.VISIBLE else View.GONE
                viewDataBinding.tvOrderRider.visibility =
                    if (item.status == 3 || item.status == 4) View.VISIBLE else View.GONE
                // The delete button is hidden for every status in this adapter.
                viewDataBinding.tvOrderDelete.visibility = View.GONE
                viewDataBinding.tvOrderSendReset.visibility =
                    if (item.status == 5 || item.status == 6) View.VISIBLE else View.GONE
                viewDataBinding.llContent.visibility =
                    if (item.status == 5 || item.status == 6) View.GONE else View.VISIBLE
                viewDataBinding.tvOrderReceive.visibility = if (item.status == 8) View.VISIBLE else View.GONE


                ImageLoaderImp.load(R.mipmap.gif_yu, viewDataBinding.ivOrderList1)
                ImageLoaderImp.load(R.mipmap.gif_call, viewDataBinding.ivOrderList2)
                // The !! asserts order_source_icon is non-null, so binding an order whose source
                // icon is null throws NullPointerException.
                ImageLoaderImp.loadRound(item.order_source_icon!!, viewDataBinding.ivSourceIcon, 5)
                // An order with no delivery company yet has no company icon, and both icon views
                // are then cleared so a recycled row shows no stale icon.
                ImageLoaderImp.loadCrop(item.ps_company_round_icon, viewDataBinding.ivPsIcon)
                // ivState56 gets the same company icon as ivPsIcon, so the two loads should change
                // together.
                ImageLoaderImp.loadCrop(item.ps_company_round_icon, viewDataBinding.ivState56)
                // For status 5, the cancel hint only shows when no delivery company icon is set
                if (item.status == 5) {
                    // Null and empty values both count as no company. For example, status 5 with a
                    // null icon shows tvCancelItem, while status 6 hides it whatever the icon is.
                    if (item.ps_company_round_icon != null
                        && item.ps_company_round_icon != ""
                    ) {
                        viewDataBinding.tvCancelItem.visibility = View.GONE
                    } else {
                        viewDataBinding.tvCancelItem.visibility = View.VISIBLE
                    }
                } else {
                    viewDataBinding.tvCancelItem.visibility = View.GONE
                }

                // Listeners are reassigned on every bind, which replaces those of the row's
                // previous item, and they capture this bind's item and position.
                viewDataBinding.llOrderInfo.setOnClickListener {
                    onItem?.onItem(item, position)
                }
                viewDataBinding.tvOrderReceipt.setOnClickListener {
                    onItem?.onReceipt(item, position)
                }
                viewDataBinding.tvOrderCancel.setOnClickListener {
                    onItem?.onCancel(item, position)
                }
                viewDataBinding.tvOrderDelete.setOnClickListener {
                    onItem?.onDelete(item, position)
                }
                viewDataBinding.tvOrderSendReset.setOnClickListener {
                    onItem?.onReset(item, position)
                }
                viewDataBinding.tvOrderRider.setOnClickListener {
                    onItem?.onRider(item, position)
                }
                viewDataBinding.tvOrderSend.setOnClickListener {
                    onItem?.onSend(item, position)
                }
                viewDataBinding.tvOrderAddTip.setOnClickListener {
                    onItem?.onAddTip(item, position)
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

    /**
     * Each callback matches one clickable view set in onBindViewHolder. Implementers must provide
     * all nine, including onDelete, whose button this adapter keeps hidden.
     */
    interface OnItemClickListener {
        fun onItem(order: OrderBean, position: Int)
        fun onReceipt(order: OrderBean, position: Int)
        fun onCancel(order: OrderBean, position: Int)
        fun onDelete(order: OrderBean, position: Int)
        fun onSend(order: OrderBean, position: Int)
        fun onRider(order: OrderBean, position: Int)
        fun onAddTip(order: OrderBean, position: Int)
        fun onReset(order: OrderBean, position: Int)
        fun onReceive(order: OrderBean, position: Int)
    }
}
