/*
 * Displays the user's balance and links to spending records, top-up records and the credit screen.
 * Each link routes through ARouter, and the amount fields are filled by observing
 * MoneyViewModel.money. onStart calls getMoney(), so the observer gets fresh amounts every time
 * the screen becomes visible.
 */
package com.zd.user.activity.other

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.zd.base.router.arouterBuild
import com.zd.base.utils.RepeatClickUtil
import com.zd.common.widget.BaseActivity
import com.zd.user.R
import com.zd.user.databinding.ActivityUserMoneyBinding
import com.zd.user.viewmodel.MoneyViewModel

class UserMoneyActivity : BaseActivity<ActivityUserMoneyBinding>() {
    /**
     * Created on first use and scoped to this activity, so the same ViewModel and its LiveData
     * persist across configuration changes.
     */
    private val moneyModel by lazy { ViewModelProviders.of(this).get(MoneyViewModel::class.java) }

    override fun setContentView(): Int = R.layout.activity_user_money
    override fun init(viewDataBinding: ActivityUserMoneyBinding, bundle: Bundle?) {
        setupToolbar(title = "", backgroundColor = R.color.white)
        viewDataBinding.tvMoneyConsumeRecord.setOnClickListener {
            // Navigation only proceeds when RepeatClickUtil.isFastClick() returns true; otherwise
            // the tap is ignored.
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            // Both record links open the same route and differ only by the "type" extra: 1 here, 2
            // for the insert record.
            arouterBuild("/user/Record").withInt("type",1).navigation()
        }
        viewDataBinding.tvMoneyInsertRecord.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            arouterBuild("/user/Record").withInt("type",2).navigation()
        }
        viewDataBinding.tvMoneyCredit.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            arouterBuild("/user/MoneyCredit").navigation()
        }
        moneyModel.money.observe(this) {
            success {money,_ ->
                viewDataBinding.tvMoneySum.text = money?.surplus_money.toString()
                viewDataBinding.tvMoneyFrozen.text = "冻结金额  ${money?.freeze_money.toString()}元"
                viewDataBinding.tvMoneyCoupon.text = "优惠券  ${money?.coupons_money.toString()}元"
            }

        }

    }
    override fun onStart() {
        super.onStart()
        // Fetching here rather than in init also refreshes amounts after returning from the record
        // or credit screens.
        moneyModel.getMoney()
    }

}
