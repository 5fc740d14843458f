/*
 * Lists shops by name and reports the tapped shop's ShopGetBean to an optional listener. Only the
 * name text is clickable, and taps are ignored until a listener is set.
 */
package com.zd.order.adapter

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.order.R
import com.zd.order.bean.ShopGetBean
import com.zd.order.databinding.ItemShopTitleBinding

/**
 * 商家选项 标题
 */
class ShopTitleAdapter: DataBindingRecyclerAdapter<ShopGetBean>() {
    var onItem: OnItemClickListener?= null
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_shop_title
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: ShopGetBean,
        position: Int
    ) {
        when (viewDataBinding) {
            is ItemShopTitleBinding -> {
                // The shop name is the only field shown, but the listener receives the whole bean.
                viewDataBinding.tvShopTitleText.text = item.shop_name

                viewDataBinding.tvShopTitleText.setOnClickListener {
                    onItem?.onItem(item)
                }
            }
        }
    }

    interface OnItemClickListener{
        fun onItem(bean: ShopGetBean)
    }
    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }
}
