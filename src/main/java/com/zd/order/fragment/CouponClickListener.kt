package com.zd.order.fragment

import android.view.View
import com.zd.base.router.startActivity
import com.zd.base.utils.RepeatClickUtil

object CouponClickListener : View.OnClickListener {

    override fun onClick(p0: View?) {
        // Skips the tap unless isFastClick allows it, so fast repeats never stack routes.
        if (!RepeatClickUtil.isFastClick()) return
        startActivity("/user/Coupon")
    }
}
