/*
 * Binds each String item into an item_text row and passes taps on its text view, with the item and
 * its position, to the one listener set through setOnItemClickListener; with no listener set, taps
 * do nothing.
 */
package com.zd.user.adapter

import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.user.R
import com.zd.user.databinding.ItemTextBinding

class TextAdapter : DataBindingRecyclerAdapter<String>() {
    override fun getItemLayout(viewType: Int) = R.layout.item_text

    override fun onBindViewHolder(viewDataBinding: ViewDataBinding, item: String, position: Int) {
        (viewDataBinding as? ItemTextBinding)?.apply {
            this.tvText.text=item
            tvText.setOnClickListener {
                onItem?.OnItemClick(item,position)
            }
        }
    }
    private var onItem:OnItemClickListener?=null
    interface OnItemClickListener {
        fun OnItemClick(text: String,position: Int)
    }
    fun setOnItemClickListener(onItemClick : OnItemClickListener){
        this.onItem = onItemClick
    }
}
