/*
 * Shows a strip of string tab labels and highlights one of them. selectedPosition decides which
 * row shows ivTab with full-white text, while the other rows hide ivTab and use translucent white.
 * A tab click only reports the label and position to the listener, so the caller must call
 * setSelect to move the highlight.
 */
package com.zd.order.adapter

import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.order.R
import com.zd.order.databinding.ItemOrderTabBinding

class OrderTabAdapter : DataBindingRecyclerAdapter<String>() {
    var onItem: OnItemClickListener? = null
    /**
     * Starts at the first tab and is not range-checked, so a value outside the list highlights no
     * tab.
     */
    private var selectedPosition = 0
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_order_tab
    }

    override fun onBindViewHolder(viewDataBinding: ViewDataBinding, item: String, position: Int) {
        when (viewDataBinding) {
            is ItemOrderTabBinding -> {
                viewDataBinding.tvTabName.text = item
                if (selectedPosition == position) {
                    viewDataBinding.ivTab.visibility = View.VISIBLE
                    viewDataBinding.tvTabName.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    viewDataBinding.ivTab.visibility = View.GONE
                    viewDataBinding.tvTabName.setTextColor(Color.parseColor("#99ffffff"))
                }

                viewDataBinding.llTab.setOnClickListener {
                    onItem?.onItem(item, position)
                }

            }
        }
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    fun setSelect(position: Int) {
        this.selectedPosition = position
        // Rebinds every row, because both the previously selected row and the newly selected row
        // must change appearance.
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItem(tab: String, position: Int)
    }
}
