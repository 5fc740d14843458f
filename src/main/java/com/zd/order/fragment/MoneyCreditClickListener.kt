package com.zd.order.fragment

import android.view.View
import com.zd.base.router.startActivity
import com.zd.base.utils.RepeatClickUtil

object MoneyCreditClickListener : View.OnClickListener {

    override fun onClick(p0: View?) {
        // Returns early unless isFastClick reports the tap as allowed, which stops repeated
        // navigation.
        if (!RepeatClickUtil.isFastClick()) return
        startActivity("/user/MoneyCredit")
    }
}
