/*
 * Shows the outcome of one shop application passed in as bean, where the status picks which of
 * three panels is visible. Reapplying resets the application on the server, then reopens the apply
 * form with the same bean and closes this screen.
 */
package com.zd.user.activity.other

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zd.base.http.bean.Page
import com.zd.base.router.arouterBuild
import com.zd.common.widget.BaseActivity
import com.zd.user.R
import com.zd.user.bean.ShopApplyListBean
import com.zd.user.databinding.ActivityApplyYesBinding
import com.zd.user.viewmodel.ShopViewModel

class ApplyYesActivity : BaseActivity<ActivityApplyYesBinding>() {

    /**
     * Filled from the launching intent's "bean" extra by the ARouter injector. It stays null when
     * the extra is absent, and then every status panel is hidden.
     */
    @JvmField
    var bean: ShopApplyListBean? = null

    private val viewModel by lazy { ViewModelProviders.of(this).get(ShopViewModel::class.java) }

    override fun setContentView(): Int {
        return R.layout.activity_apply_yes
    }

    override fun init(viewDataBinding: ActivityApplyYesBinding, bundle: Bundle?) {
        setupToolbar(0, "申请美团跑腿", R.color.white, false)
        viewDataBinding.tvApplyAgain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val map = HashMap<String, String>()
                map["shop_id"] = bean?.shop_id.toString()
                // Only shop_id is sent; the observer below reacts to the reset result.
                viewModel.shopReset(map)
            }
        })


        viewModel.shopReset.observe(this, {
            success { _: String?, _: Page? ->
                arouterBuild("/user/Apply")
                        .withSerializable("bean", bean)
                        .navigation()
                finish()
            }
        })

        // Status 3 shows llShjj, 1 shows llShtg, and 2 or 4 shows llShz; for example, status 4
        // leaves only llShz visible, and any other status hides all three.
        viewDataBinding.llShjj.visibility = if (bean?.status != 3) View.GONE else View.VISIBLE
        viewDataBinding.llShtg.visibility = if (bean?.status != 1) View.GONE else View.VISIBLE
        viewDataBinding.llShz.visibility = if (bean?.status != 2 && bean?.status != 4) View.GONE else View.VISIBLE
        if (bean?.status == 3) {
            viewDataBinding.tvReject.text = "退回原因：" + bean?.reject_reason
        }

    }
}
