/*
 * Binds ShopListBean rows with a default-shop marker, update, delete and set-default actions
 * forwarded to one listener, and a horizontal strip of upper platform icons. Each bind builds a
 * fresh UpTipAdapter for that strip, so a recycled row never shows icons from an earlier shop.
 */
package com.zd.user.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.base.appContext
import com.zd.user.R
import com.zd.user.bean.ShopListBean
import com.zd.user.bean.UpTipBean
import com.zd.user.databinding.ItemShopListBinding

class ShopListAdapter
    : DataBindingRecyclerAdapter<ShopListBean>() {
    // Null means taps are ignored; it is read when a tap happens.
    var onItem: OnItemClickListener? = null

    override fun getItemLayout(type: Int): Int {
        return R.layout.item_shop_list
    }

    override fun onBindViewHolder(p0: ViewDataBinding, item: ShopListBean, position: Int) {
        if (p0 is ItemShopListBinding) {
            p0.shop = item
            // Only the exact string "1" counts as default; any other value, null included, shows
            // the not-default icon.
            if (item.is_default == "1"){ p0.ivDefaultAddressShop.setBackgroundResource(R.mipmap.icon_shop_yes) }
            else  { p0.ivDefaultAddressShop.setBackgroundResource(R.mipmap.icon_shop_no) }
            p0.llDefaultAddressShop.setOnClickListener {
                onItem?.onSetDefault(item)
            }
            // onUpTipShop is never called from this adapter.
            p0.tvUpdateShop.setOnClickListener { onItem?.updateShop(item) }
            p0.tvDeleteShop.setOnClickListener {
                onItem?.deleteShop(item)
            }

            //加入引领平台
            val adapter = UpTipAdapter()
            p0.rvShopUpTip.layoutManager = LinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false)
            p0.rvShopUpTip.adapter = adapter
            // upper_platform_icon is required to be non-null; an empty list leaves the strip
            // empty.
            adapter.addAll(item.upper_platform_icon!!)

        }
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    interface OnItemClickListener {
        fun onSetDefault(bean: ShopListBean)
        fun deleteShop(bean: ShopListBean)
        fun updateShop(bean: ShopListBean)
        fun onUpTipShop(upTip: UpTipBean, shop: ShopListBean)
    }
}
