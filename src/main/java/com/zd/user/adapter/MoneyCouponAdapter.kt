/*
 * Binds each CreditCouponBean row by passing the whole bean to the layout's coupon variable. The
 * layout's binding expressions decide what is displayed, and rows have no click handling here.
 */
package com.zd.user.adapter

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.user.R
import com.zd.user.bean.CreditCouponBean
import com.zd.user.databinding.ItemMoneyCouponBinding

class MoneyCouponAdapter : DataBindingRecyclerAdapter<CreditCouponBean>() {
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_money_coupon
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: CreditCouponBean,
        position: Int
    ) {
        // A row whose binding is not ItemMoneyCouponBinding is left unfilled.
        if (viewDataBinding is ItemMoneyCouponBinding) {
            viewDataBinding.coupon = item
        }
    }
}
