/*
 * Settings screen that loads the auto-accept state through SettingViewModel and shows it on a
 * switch. Click handlers send toggles back to the view model, open routes or log out. It also
 * shows or hides a section from the injected userLigVis flag, and keeps switchUserLig in
 * preferences between visits.
 */
package com.zd.user.activity.other

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zd.base.router.arouterBuild
import com.zd.base.router.startActivity
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.RepeatClickUtil
import com.zd.common.widget.BaseActivity
import com.zd.user.R
import com.zd.user.databinding.ActivitySettingBinding
import com.zd.user.viewmodel.SettingViewModel

class SettingActivity : BaseActivity<ActivitySettingBinding>() {


    @JvmField
    var userLigVis: Boolean = false

    private val viewModel: SettingViewModel by lazy {
        ViewModelProviders.of(this).get(SettingViewModel::class.java)
    }

    override fun setContentView(): Int = R.layout.activity_setting

    override fun init(viewDataBinding: ActivitySettingBinding, savedInstanceState: Bundle?) {
        setupToolbar(0, "设置", R.color.white)


        viewDataBinding.run {


            // The click has already flipped isChecked, so the new state is sent as "1" or "0".
            switchUpAutomaticOrder.setOnClickListener {
                //自动接单
                viewModel.isautoConfirm(
                    if (switchUpAutomaticOrder.isChecked) "1" else "0"
                )

            }

            minimum.setOnClickListener {
                // Navigation runs only when isFastClick returns true.
                if (RepeatClickUtil.isFastClick())
                    startActivity("/user/SettingMask")
            }

            tvExit.setOnClickListener {
                if (RepeatClickUtil.isFastClick()) {
                    // The token is blanked before routing to login.
                    PreferencesUtil.saveValue("token", "")
                    arouterBuild("/user/login").navigation()
                }
            }
            tvWe.setOnClickListener {
                if (RepeatClickUtil.isFastClick())
                    arouterBuild("/user/We").navigation()
            }
            tvUpdatePwd.setOnClickListener {
                if (RepeatClickUtil.isFastClick())
                    arouterBuild("/user/phone")
                        .withString("type", "1").navigation()
            }

            //获取自动接单
            viewModel.isautoConfirm()
            // Only the message string decides the switch: it is checked when message is "1", and
            // code and data are ignored.
            viewModel.isautoConfirmGet.observe(this@SettingActivity) {
                successMesCode { message, code, data ->
                    switchUpAutomaticOrder.isChecked = message == "1"
                }
            }

            //根据userLigVis显示隐藏
            llUserLig.visibility = if (userLigVis) View.VISIBLE else View.GONE
            // Reads back the value that onStop writes.
            switchUserLig.isChecked = PreferencesUtil.getBoolean("isUserLig")
        }
    }


    override fun onStop() {
        super.onStop()
        // Saved on every stop, so a toggle persists without any explicit save.
        PreferencesUtil.saveValue("isUserLig", viewDataBinding.switchUserLig.isChecked)
    }
}
