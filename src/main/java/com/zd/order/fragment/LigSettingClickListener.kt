package com.zd.order.fragment

import android.view.View
import com.zd.base.router.startActivity
import com.zd.base.utils.RepeatClickUtil

object LigSettingClickListener : View.OnClickListener {

    override fun onClick(p0: View?) {
        // Returns early unless isFastClick allows this tap, blocking repeated route starts.
        if (!RepeatClickUtil.isFastClick()) return
        startActivity("/order/LigSetting")
    }
}
