/*
 * Collects a name, a phone number and a city, then sends them through OtherVIewModel.setConsult.
 * The city arrives as a CityGet event on EventBus after the picker route is opened. onMessageEvent
 * stores that event in address and writes its name into the address field, so the null check on
 * address and the region value read from that field stay in step. The activity registers with
 * EventBus in init and unregisters in onDestroy. When the consul LiveData reports success, it
 * shows a toast and closes.
 */
package com.zd.user.activity.other

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.zd.base.router.startActivity
import com.zd.base.utils.PwdCheckUtil
import com.zd.base.utils.RepeatClickUtil
import com.zd.common.bean.CityGet
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.databinding.ActivityQSDBinding
import com.zd.user.viewmodel.OtherVIewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QSDActivity : BaseActivity<ActivityQSDBinding>() {
    /**
     * Stays null until a CityGet event arrives, and submit refuses to send while it is null.
     */
    private var address :CityGet?= null
    override fun setContentView(): Int {
        return R.layout.activity_q_s_d
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this)[OtherVIewModel::class.java]
    }

    override fun init(viewDataBinding: ActivityQSDBinding, bundle: Bundle?) {
        setupToolbar(title = "全国寻找合伙人", backgroundColor = R.color.white)
        EventBus.getDefault().register(this)
        //提交信息
        viewDataBinding.tvQsdYes.setOnClickListener {
            // Submit continues only when isFastClick returns true, and any other tap is dropped
            // silently.
            if (!RepeatClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The checks run in a fixed order: name present, phone present, phone format, then
            // city. The first one that fails shows its toast and stops the submit.
            if (viewDataBinding.etQsdName.text.toString() == "") {
                ToastUtils().show(this, "请输入姓名")
                return@setOnClickListener
            }
            if (viewDataBinding.etQsdPhone.text.toString() == "") {
                ToastUtils().show(this, "请输入手机号")
                return@setOnClickListener
            }
            if (!PwdCheckUtil.isMobileNO(viewDataBinding.etQsdPhone.text.toString())) {
                ToastUtils().show(this, "手机号不正确")
                return@setOnClickListener
            }
            if(address == null){
                ToastUtils().show(this, "请选择地址")
                return@setOnClickListener
            }
            // The msg key is always sent empty, and region is the label text that onMessageEvent
            // set from the chosen city's name.
            HashMap<String, String>().run {
                put("name", viewDataBinding.etQsdName.text.toString())
                put("phone", viewDataBinding.etQsdPhone.text.toString())
                put("region", viewDataBinding.tvQsdAddress.text.toString())
                put("msg", "")
                viewModel.setConsult(this)
            }

        }
        //选择城市
        viewDataBinding.tvQsdAddress.setOnClickListener {
            "/order/CityPicker".startActivity()
        }

        //提交成功
        viewModel.consul.observe(this) {
            success { _, _ ->
                ToastUtils().show(this@QSDActivity, "信息提交成功")
                onBackPressed()
            }
        }
    }

    //订阅回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CityGet) {
        address = event
        viewDataBinding.tvQsdAddress.text = event.name
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
