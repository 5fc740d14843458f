/*
 * Binds each ShopApplyListBean row to its name and address. From the numeric status it shows
 * either the apply view or a coloured status label. A tap anywhere on the row goes to one optional
 * listener. Each branch that shows the label sets its visibility itself, because views are
 * recycled and keep whatever the previous row set.
 */
package com.zd.user.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.base.utils.getResColor
import com.zd.user.R
import com.zd.user.bean.ShopApplyListBean
import com.zd.user.databinding.ItemApplyListBinding

class ApplyListAdapter : DataBindingRecyclerAdapter<ShopApplyListBean>() {
    var onItem: OnItemClickListener? = null
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_apply_list
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: ShopApplyListBean,
        position: Int
    ) {
        if (viewDataBinding is ItemApplyListBinding) {
            viewDataBinding.run {
                tvItemApplyTitle.text = item.shop_name
                tvItemApplyAddress.text = item.shop_address
                // Every branch leaves exactly one of the apply view and the status view visible.
                when(item.status){
                    0 ->{//未申请
                        tvItemApplyApply.visibility = View.VISIBLE
                        tvItemApplyStatus.visibility = View.GONE
                    }
                    1 ->{//已通过
                        tvItemApplyApply.visibility = View.GONE
                        tvItemApplyStatus.visibility = View.VISIBLE
                        tvItemApplyStatus.setTextColor(getResColor(R.color.blue_a))
                        tvItemApplyStatus.text = "已通过"
                    }
                    // Codes 2 and 4 render the same way.
                    2,4 ->{//审核中
                        tvItemApplyApply.visibility = View.GONE
                        tvItemApplyStatus.visibility = View.VISIBLE
                        tvItemApplyStatus.setTextColor(getResColor(R.color.blue_a))
                        tvItemApplyStatus.text = "审核中"
                    }
                    3 ->{//已驳回
                        tvItemApplyApply.visibility = View.GONE
                        tvItemApplyStatus.visibility = View.VISIBLE
                        tvItemApplyStatus.setTextColor(getResColor(R.color.red_e02020))
                        tvItemApplyStatus.text = "被驳回"
                    }
                    else ->{
                        tvItemApplyApply.visibility = View.GONE
                        tvItemApplyStatus.visibility = View.VISIBLE
                    }
                }
                // The whole row is the touch target for every status, so the listener gets the
                // bean and must check status itself if only some rows should respond.
                llItemApply.setOnClickListener { onItem?.onItem(item) }
            }
        }
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        onItem = onItemClick
    }

    interface OnItemClickListener {
        fun onItem(bean: ShopApplyListBean)
    }
}
