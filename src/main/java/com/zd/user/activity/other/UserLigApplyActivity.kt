/*
 * Collects a phone number, an SMS code and a city, then submits them for authorization through
 * ToUserLigViewModel. Once the view model reports that the code was sent, the SMS button is
 * disabled and a 60-second countdown drives its label until onFinish re-enables it. The city text
 * arrives only as a CityGet event, so the activity registers with EventBus in init and unregisters
 * in onDestroy.
 */
package com.zd.user.activity.other

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelProviders
import com.zd.base.router.startActivity
import com.zd.base.utils.PwdCheckUtil
import com.zd.base.utils.RepeatClickUtil
import com.zd.base.utils.getResColor
import com.zd.common.bean.CityGet
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.databinding.ActivityUserLigApplyBinding
import com.zd.user.viewmodel.ToUserLigViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

/**
 * 跑腿授权
 */
class UserLigApplyActivity : BaseActivity<ActivityUserLigApplyBinding>() {
    /**
     * A public JVM field, so the injector class can assign it from the "ligIds" intent extra. Init
     * reads it, so injection has to happen first. A missing extra leaves it null, and any value
     * other than "7" keeps the layout's default title and icon.
     */
    @JvmField
    var ligIds: String? = ""

    private val ligViewModel: ToUserLigViewModel by lazy { ViewModelProviders.of(this).get(ToUserLigViewModel::class.java) }

    override fun setContentView() = R.layout.activity_user_lig_apply

    override fun init(viewDataBinding: ActivityUserLigApplyBinding, savedInstanceState: Bundle?) {
        setupToolbar(title = "")
        // Registered before the city picker can be opened, so a CityGet posted while this screen
        // is alive reaches onMessageEvent.
        EventBus.getDefault().register(this)

        when (ligIds) {
            "7" -> {
                viewDataBinding.tvLigTitle.text = "UU跑腿授权"
                ImageLoaderImp.loadRound(R.mipmap.oval_uu, viewDataBinding.ivIconLig,25)
            }
        }

        // Applies the same phone checks as the submit button. The countdown starts only when
        // uuAuthSms reports success through its observer, not when the request is sent.
        viewDataBinding.tvLigSms.setOnClickListener {
            //防止快速点击
            if (!RepeatClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (viewDataBinding.etLigPhone.text.toString() == "") {
                ToastUtils().show(this, "请输入手机号")
                return@setOnClickListener
            }
            if (!PwdCheckUtil.isMobileNO(viewDataBinding.etLigPhone.text.toString())) {
                ToastUtils().show(this, "手机号不正确")
                return@setOnClickListener
            }
            ligViewModel.uuAuthSms(viewDataBinding.etLigPhone.text.toString())
        }
        viewDataBinding.tvLigCity.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The chosen city comes back only through the CityGet event handled in onMessageEvent,
            // not through an activity result.
            startActivity("/order/CityPicker")
        }
        viewDataBinding.tvAddLigApply.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (viewDataBinding.etLigPhone.text.toString() == "") {
                ToastUtils().show(this, "请输入手机号")
                return@setOnClickListener
            }
            if (!PwdCheckUtil.isMobileNO(viewDataBinding.etLigPhone.text.toString())) {
                ToastUtils().show(this, "手机号不正确")
                return@setOnClickListener
            }
            if (viewDataBinding.etLigSms.text.toString() == "") {
                ToastUtils().show(this, "请输入验证码")
                return@setOnClickListener
            }
            // This reads the TextView text, which only onMessageEvent fills in.
            if (viewDataBinding.tvLigCity.text.toString() == "") {
                ToastUtils().show(this, "请输入城市")
                return@setOnClickListener
            }
            // The key names are sent to uuAuth exactly as written here.
            var map = HashMap<String, String>()
            map["phone"] = viewDataBinding.etLigPhone.text.toString()
            map["validate_code"] = viewDataBinding.etLigSms.text.toString()
            map["city_name"] = viewDataBinding.tvLigCity.text.toString()
            ligViewModel.uuAuth(map)
        }
        ligViewModel.uuAuthSms.bindMessageObserver { _, _ ->
            ToastUtils().show(this, "验证码发送成功")
            countDownTimer.start()
            // Disabling the button stops a second code request while the timer runs. onFinish
            // re-enables it and restores the blue colour.
            viewDataBinding.tvLigSms.isEnabled = false
            viewDataBinding.tvLigSms.setTextColor(getResColor(R.color.black_c))
        }
        ligViewModel.uuAuth.bindMessageObserver { _, _ ->
            ToastUtils().show(this, "跑腿添加成功")
            finish()
        }

    }

    /**
     * Created along with the activity, but it touches viewDataBinding only in its callbacks, which
     * run after start() in the SMS observer. For example, millisUntilFinished of 45,300 gives day
     * 0, hour 0, minute 0 and second 45, so the label reads "重新发送(45)". For a 60-second timer, day
     * and hour always stay 0.
     */
    var countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val day = millisUntilFinished / (24 * 60 * 60 * 1000)
            val hour = (millisUntilFinished - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
            val minute = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000)
            val second = (millisUntilFinished - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000

            viewDataBinding.tvLigSms.text = "重新发送($second)"
        }

        override fun onFinish() {
            viewDataBinding.tvLigSms.text = "获取验证码"
            viewDataBinding.tvLigSms.isEnabled = true
            viewDataBinding.tvLigSms.setTextColor(getResColor(R.color.blue_a))
        }

    }

    /**
     * Runs on the main thread, so it can set the TextView directly whatever thread posted the
     * CityGet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CityGet) {
        viewDataBinding.tvLigCity.text = event.name
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in init. Without it, EventBus would keep a reference to the finished
        // activity.
        EventBus.getDefault().unregister(this)
    }

}
