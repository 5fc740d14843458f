/*
 * Lists Child entries as text rows and reports the tapped entry and its bind-time position to the
 * listener; ShopTypeAdapter nests one of these in each category row.
 */
package com.zd.user.adapter

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.user.R
import com.zd.user.bean.Child
import com.zd.user.databinding.ItemTextBinding

class ShopTypeTwoAdapter
    : DataBindingRecyclerAdapter<Child>() {
    // Private and null until setOnItemClickListener is called; until then, taps are ignored.
    private var onItem: OnItemClickListener? = null

    override fun getItemLayout(type: Int): Int {
        return R.layout.item_text
    }

    override fun onBindViewHolder(p0: ViewDataBinding, item: Child, position: Int) {
        if (p0 is ItemTextBinding) {
            p0.tvText.text = item.two_type_name
            p0.tvText.setOnClickListener {
                onItem?.OnItemClick(item, position)
            }
        }
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    interface OnItemClickListener {
        fun OnItemClick(text: Child, position: Int)
    }
}
