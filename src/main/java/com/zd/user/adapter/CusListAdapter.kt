/*
 * Binds each CusBean row to an icon, a title and a call icon, and hides the divider view on the
 * last row only. Taps on the call icon pass the whole bean to one optional listener, which is read
 * at click time.
 */
package com.zd.user.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.user.R
import com.zd.user.bean.CusBean
import com.zd.user.databinding.ItemCusListBinding

class CusListAdapter : DataBindingRecyclerAdapter<CusBean>() {
    var onItem: OnItemClickListener? = null
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_cus_list
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: CusBean,
        position: Int
    ) {
        if (viewDataBinding is ItemCusListBinding) {
            viewDataBinding.run {
                ivCallCus.setOnClickListener { onItem?.onItem(item) }
                // icon is used as a drawable resource id for the background. A null icon throws
                // here, so every bean in this list needs one.
                ivIconCus.setBackgroundResource(item.icon!!)
                tvTitleCus.text = item.textName
                // With 3 items, position 2 hides the divider and positions 0 and 1 show it. Both
                // branches set visibility because recycled views keep the old state.
                if (position==itemCount-1){
                    view.visibility = View.GONE
                }else{
                    view.visibility = View.VISIBLE
                }
            }
        }
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        onItem = onItemClick
    }

    interface OnItemClickListener {
        fun onItem(phone: CusBean)
    }
}
