/*
 * Lists plain strings as tappable entries, one per row, and passes the tapped entry's text to one
 * optional listener.
 */
package com.zd.user.adapter

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.user.R
import com.zd.user.databinding.ItemTextPhoneBinding

class PhoneAdapter : DataBindingRecyclerAdapter<String>() {
    var onItem: OnItemClickListener? = null
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_text_phone
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: String,
        position: Int
    ) {
        if (viewDataBinding is ItemTextPhoneBinding) {
            viewDataBinding.run {
                tvPhone.text = item
                tvPhone.setOnClickListener {
                    // The text is read back from the view at click time instead of using item. The
                    // line above sets that text, so for this binding it is the same string as
                    // item.
                    onItem?.onItem(viewDataBinding.tvPhone.text.toString())
                }
            }
        }
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        onItem = onItemClick
    }

    interface OnItemClickListener {
        fun onItem(phone: String)
    }
}
