/*
 * A static screen: it only sets up a white toolbar with its title over the activity_we layout and
 * binds no data.
 */
package com.zd.user.activity.other

import android.os.Bundle
import com.zd.common.widget.BaseActivity
import com.zd.user.R
import com.zd.user.databinding.ActivityWeBinding

/**
 * 关于我们
 */
class WeActivity : BaseActivity<ActivityWeBinding>() {
    override fun setContentView(): Int = R.layout.activity_we

    override fun init(viewDataBinding: ActivityWeBinding, bundle: Bundle?) {
        setupToolbar(title = "关于我们", backgroundColor = R.color.white)
    }
}
