/*
 * Shows a list of strings as single-choice options. The option at index gets a blue gradient with
 * white text, and the rest get a light background with darker text. index starts at 0, so the
 * first option is highlighted before any tap. A tap reports the option, moves index to it and
 * redraws every row.
 */
package com.zd.order.adapter

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.base.utils.getResColor
import com.zd.order.R
import com.zd.order.databinding.ItemTypeWeightBinding

/**
 * 类型/重量 单选项
 */
class TypeWeightAdapter : DataBindingRecyclerAdapter<String>() {

    private var onItem: OnItemClickListener?= null
    var index = 0
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_type_weight
    }
    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: String,
        position: Int
    ) {
        when (viewDataBinding) {
            is ItemTypeWeightBinding -> {
                viewDataBinding.tvScreen.text = item

                if (index == position) {
                    viewDataBinding.tvScreen.setBackgroundResource(R.drawable.shape_blue_gradient_6)
                    viewDataBinding.tvScreen.setTextColor(getResColor(R.color.white))
                } else {
                    viewDataBinding.tvScreen.setBackgroundResource(R.drawable.shape_white_f5_6)
                    viewDataBinding.tvScreen.setTextColor(getResColor(R.color.test_3))
                }
                viewDataBinding.tvScreen.setOnClickListener {
                    // The listener runs before index changes, so inside the callback index still
                    // holds the previous choice.
                    onItem?.OnItemClick(item, position)
                    index = position
                    notifyDataSetChanged()
                }
            }
        }
    }

    interface OnItemClickListener{
        fun OnItemClick(text: String,position: Int)
    }
    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }
}
