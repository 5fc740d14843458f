/*
 * Screen that collects a phone number and an SMS code, then passes both to the "/user/settingPwd"
 * route. init wires up all the views. The get-code button and the focus-loss check validate the
 * number and call LoginViewModel, and the code and testing LiveData observers registered in the
 * same init handle the replies. A successful code request sets isCode, starts the 60-second
 * countDownTimer and disables the button until onFinish enables it again. The confirm button
 * navigates only after isCode is true, and it forwards the phone, the code and the injected type.
 */
package com.zd.user.activity.pwd

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zd.base.router.arouterBuild
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.PwdCheckUtil
import com.zd.base.utils.getResColor
import com.zd.base.utils.makeToast
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.mine.viewmodel.LoginViewModel
import com.zd.user.R
import com.zd.user.databinding.ActivityPhoneBinding

class PhoneActivity : BaseActivity<ActivityPhoneBinding>() {

    /**
     * Created on first use inside init and scoped to this activity through ViewModelProviders.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun setContentView(): Int {
        return R.layout.activity_phone
    }

    /**
     * Only a successful code response sets this to true. It then stays true for the rest of this
     * instance, even after the countdown ends.
     */
    private var isCode: Boolean = false

    // 由 PhoneActivity$$ARouter$$Autowired 注入
    @JvmField
    var type: String? = ""


    override fun init(viewDataBinding: ActivityPhoneBinding, savedInstanceState: Bundle?) {

        setupToolbar(title = "", backgroundColor = R.color.white)

        if (type == "1") {//预填已保存的手机号
            viewDataBinding.etPhone.setText(PreferencesUtil.getString("phone"))
        }

        viewDataBinding.tvGetCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when {
                    // The empty check comes first, so an empty field shows the missing-number
                    // message instead of the format message.
                    viewDataBinding.etPhone.text.toString() == "" -> {
                        ToastUtils().show(this@PhoneActivity, "请输入手机号码")
                    }
                    !PwdCheckUtil.isMobileNO(viewDataBinding.etPhone.text.toString()) -> {
                        ToastUtils().show(this@PhoneActivity, "手机号格式不正确")
                    }
                    else -> {
                        // The reply arrives asynchronously through the code observer below, not
                        // here.
                        viewModel.getRegisterCode(viewDataBinding.etPhone.text.toString())
                    }
                }
            }
        })

        viewDataBinding.tvYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when {
                    viewDataBinding.etPhone.text.toString() == "" -> {
                        ToastUtils().show(this@PhoneActivity, "请输入手机号")
                    }
                    viewDataBinding.etCode.text.toString() == "" -> {
                        ToastUtils().show(this@PhoneActivity, "请输入验证码")
                    }
                    else -> {
                        // Until a code response has succeeded, a click does nothing and shows no
                        // message, even when both fields are filled.
                        if (isCode) {
                            arouterBuild("/user/settingPwd")
                                .withString("phone", viewDataBinding.etPhone.text.toString())
                                .withString("code", viewDataBinding.etCode.text.toString())
                                .withString("type", type)
                                .navigation()
                        }
                    }
                }
            }

        })

        viewModel.run {
            //获取验证码
            code.observe(this@PhoneActivity) {

                // Success locks the button and starts the countdown. Only countDownTimer.onFinish
                // lifts the lock, about 60 seconds later.
                success { _, _ ->
                    isCode = true
                    ToastUtils().show(this@PhoneActivity, "验证码发送成功")
                    countDownTimer.start()
                    viewDataBinding.tvGetCode.isEnabled = false
                    viewDataBinding.tvGetCode.setTextColor(getResColor(R.color.black_c))
                }
                // On failure the button stays enabled and isCode is unchanged, so the user can
                // request a code again at once.
                failed { message, _ ->
                    this@PhoneActivity.makeToast(message.toString())
                }
            }


            //手机号验证
            testing.observe(this@PhoneActivity) {
                // Only codes 10019 and 10005 show a message. Any other code, or null, is ignored.
                successMesCode { mes, code, extra ->
                    //手机号没有注册
                    if (code != null && code == 10019)
                        ToastUtils().show(this@PhoneActivity, "手机号没有注册,可以注册")

                    if (code != null && code == 10005)
                        ToastUtils().show(this@PhoneActivity, "手机号已经注册,建议您去登录")

                }
            }
        }


        viewDataBinding.etPhone.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // Runs when the phone field loses focus. The registration check is sent only for
                // numbers that pass the format check, and its result comes back through the
                // testing observer.
                if (!hasFocus) {
                    when {
                        !PwdCheckUtil.isMobileNO(viewDataBinding.etPhone.text.toString()) -> {
                            ToastUtils().show(this@PhoneActivity, "手机号格式不正确")
                        }
                        else -> {
                            viewModel.getPhoneTesting(viewDataBinding.etPhone.text.toString())
                        }
                    }
                }
            }

        })


        viewDataBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Only the background changes here. tvYes stays clickable, and its own click
                // handler rejects an empty code.
                if (viewDataBinding.etCode.text.toString() == "") {
                    viewDataBinding.tvYes.setBackgroundResource(R.drawable.shape_blue_a8_40)
                } else {
                    viewDataBinding.tvYes.setBackgroundResource(R.drawable.shape_blue_a8)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

        })


    }

    /**
     * Runs for 60 seconds with one tick per second. It is created with the activity, but only the
     * code success observer starts it.
     */
    var countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val mss = 24 * 60 * 60 * 1000
            // millisUntilFinished is always below 60000, so days, hours and minutes all come out
            // as 0 and only diffSeconds matters. For example, 42300 ms gives 42.
            var diffDays = millisUntilFinished / (24 * 60 * 60 * 1000)

            var diffHours = (millisUntilFinished - diffDays * mss) / (60 * 60 * 1000)

            var diffMinutes = (millisUntilFinished - diffDays * mss - diffHours * 60 * 60 * 1000) / (60 * 1000)

            var diffSeconds =
                (millisUntilFinished - diffDays * mss - diffHours * 60 * 60 * 1000 - diffMinutes * 60 * 1000) / 1000
            viewDataBinding.tvGetCode.text = "重新发送(" + diffSeconds + ")"
        }

        // Restores the label, enabled state and colour that the success observer changed.
        override fun onFinish() {
            viewDataBinding.tvGetCode.text = "获取验证码"
            viewDataBinding.tvGetCode.isEnabled = true
            viewDataBinding.tvGetCode.setTextColor(getResColor(R.color.blue_a))
        }

    }

}
