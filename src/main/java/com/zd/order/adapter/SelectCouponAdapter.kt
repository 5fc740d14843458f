/*
 * Shows coupons as a single-choice list: tapping a row selects it, and tapping the selected row
 * clears the choice. pos holds the selected index and starts at 0, so the first coupon is selected
 * before any tap; -1 means none is selected. up remembers the previously selected index, so only
 * the affected rows are redrawn rather than the whole list.
 */
package com.zd.order.adapter

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.order.R
import com.zd.order.bean.CouponBean
import com.zd.order.databinding.ItemSelectCouponBinding

/**
 * 优惠券
 */
class SelectCouponAdapter: DataBindingRecyclerAdapter<CouponBean>() {
    var onItem: OnItemClickListener?= null
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_select_coupon
    }

    var pos = 0
    var up = 0
    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: CouponBean,
        position: Int
    ) {
        when (viewDataBinding) {
            is ItemSelectCouponBinding -> {
                viewDataBinding.bean = item

                if (position == pos) {
                    viewDataBinding.ivSelect.setBackgroundResource(R.mipmap.icon_shop_yes)
                } else {
                    viewDataBinding.ivSelect.setBackgroundResource(R.mipmap.icon_shop_no)
                }

                // Example: with pos at 2, tapping row 5 sets up to 2 and pos to 5, then refreshes
                // rows 2 and 5. Tapping row 5 again sets pos to -1, reports null, and refreshes up
                // (still 2) and row 5.
                viewDataBinding.llItemCoupon.setOnClickListener {
                    if (position == pos) {
                        pos = -1
                        onItem?.onItem(null,position)
                    } else {
                        up = pos
                        pos = position
                        onItem?.onItem(item,position)
                    }
                    if (up != -1) notifyItemChanged(up)
                    notifyItemChanged(position)
                }
            }
        }
    }

    //获取优惠券位置
    fun getPosition(): Int{
        return pos
    }

    interface OnItemClickListener{
        fun onItem(coupon: CouponBean?,position: Int)
    }
    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }
}
