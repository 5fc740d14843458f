/*
 * Shows strings as chips and highlights the chip at index. Taps only notify the listener with the
 * text and position; the highlight moves only when setPos is called.
 */
package com.zd.user.adapter

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.base.utils.getResColor
import com.zd.user.R
import com.zd.user.databinding.ItemScreenBinding

class ScreenAdapter
    : DataBindingRecyclerAdapter<String>() {
    private var onItem: OnItemClickListener? = null

    override fun getItemLayout(type: Int): Int {
        return R.layout.item_screen
    }
    // Starts at 0, so the first chip is highlighted by default; a value outside the list
    // highlights none.
    var index: Int = 0

    override fun onBindViewHolder(p0: ViewDataBinding, item: String, position: Int) {
        if (p0 is ItemScreenBinding) {
            p0.tvScreen.text = item
            if (index == position) {
                p0.tvScreen.setBackgroundResource(R.drawable.shape_blue_a2)
                p0.tvScreen.setTextColor(getResColor(R.color.blue_a))
            } else {
                p0.tvScreen.setBackgroundResource(R.drawable.shape_black_ed_2)
                p0.tvScreen.setTextColor(getResColor(R.color.black_666))
            }

            // The position is the one from bind time.
            p0.tvScreen.setOnClickListener {
                onItem?.OnItemClick(item, position)
            }
        }
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    interface OnItemClickListener {
        fun OnItemClick(text: String, position: Int)
    }

    // Rebinds every row, because both the old and the new chip must be restyled: setPos(2) from 0
    // turns row 0 plain and row 2 blue.
    fun setPos(position: Int) {
        index = position
        notifyDataSetChanged()
    }
}
