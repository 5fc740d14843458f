/*
 * Binds each CouponListBean row by passing the whole bean to the layout's bean variable. What each
 * field shows is therefore decided by the layout's binding expressions, and rows have no click
 * handling.
 */
package com.zd.user.adapter

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.user.R
import com.zd.user.bean.CouponListBean
import com.zd.user.databinding.ItemCouponListBinding

class CouponListAdapter : DataBindingRecyclerAdapter<CouponListBean>() {
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_coupon_list
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: CouponListBean,
        position: Int
    ) {
        // A row whose binding is not ItemCouponListBinding is left unfilled.
        if (viewDataBinding is ItemCouponListBinding) {
            viewDataBinding.bean = item
        }
    }
}
