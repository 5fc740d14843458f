package com.zd.order.fragment

import android.view.View
import com.zd.base.http.bean.Page
import com.zd.order.bean.CouponBean
import com.zd.order.databinding.FragmentLigBinding

/**
 * Shows the coupon panel and applies the first coupon when the list is non-empty; hides it when
 * the list is null or empty.
 */
class LigFragmentGetDataSuccess( val fragment: LigFragment):(List<CouponBean>?, Page?) -> Unit{
    override fun invoke(p1: List<CouponBean>?, p2: Page?) {
        val binding = fragment.viewDataBinding as FragmentLigBinding
        p1?:let {
            binding.clCoupon.visibility = View.GONE
            return@invoke
        }
        p1.size.let {
            if(it > 0){
                binding.clCoupon.visibility = View.VISIBLE
                fragment.coupn = true
                // Only the first coupon is applied, so the order of the list decides which coupon
                // is used.
                fragment.couponBean = p1[0]
                fragment.useCoupon()
            }else{
                binding.clCoupon.visibility = View.GONE
            }
        }
    }

}
