package com.zd.order.fragment

import android.view.View
import com.zd.base.router.startActivity
import com.zd.base.utils.RepeatClickUtil

object SelectCouponClickListener : View.OnClickListener {

    override fun onClick(p0: View?) {
        // Returns early when isFastClick rejects the tap, avoiding duplicate route starts.
        if (!RepeatClickUtil.isFastClick()) return
        startActivity("/order/SelectCoupon")
    }
}
