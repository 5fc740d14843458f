/*
 * Screen where a verified user sets a password, which is then sent as a password reset, a password
 * change or a registration. The type extra picks the request, and the same phone and code go with
 * it. Registration success either opens the main screen directly or logs in. The login token then
 * triggers a user-info fetch, which saves the profile and opens the main screen. Reset and change
 * successes send the user to the login route instead.
 */
package com.zd.user.activity.pwd

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.ViewModelProviders
import com.zd.base.router.startActivity
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.PwdCheckUtil
import com.zd.base.utils.makeToast
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.mine.viewmodel.LoginViewModel
import com.zd.user.R
import com.zd.user.databinding.ActivitySettingPwdBinding
import com.zd.user.viewmodel.UserViewModel
import me.leefeng.promptlibrary.PromptDialog
import java.util.regex.Pattern

class SettingPwdActivity : BaseActivity<ActivitySettingPwdBinding>() {
    /**
     * True while the password is shown as plain text; starts false, so input begins masked.
     */
    private var isStart = false

    /**
     * Filled by the injector before init reads them; type "1" selects updatePwd, "3" modiftyPwd,
     * and any other value getRegister.
     */
    @JvmField
    var phone: String = ""

    @JvmField
    var code: String = ""

    @JvmField
    var type: String = ""

    /**
     * Created on first access inside init and scoped to this activity, so its LiveData observers
     * below bind to this screen's lifecycle.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }
    override fun setContentView(): Int = R.layout.activity_setting_pwd
    private val userModel: UserViewModel by lazy {
        ViewModelProviders.of(this).get(UserViewModel::class.java)
    }
    override fun init(viewDataBinding: ActivitySettingPwdBinding, bundle: Bundle?) {
        setupToolbar(title = "", backgroundColor = R.color.white)
        // One dialog is shared by the login and user-info observers: it is shown while login
        // loads, then dismissed on login failure or when the user-info request finishes.
        val dialog = PromptDialog(this)
        viewDataBinding.etPwdSetting.filters = arrayOf(inputFilter)
        viewDataBinding.tvPwdYes.setOnClickListener {
            // Checks run in order and the first failure toasts and stops. Example: "abc" passes
            // the empty check but fails the 8 to 20 length check, so no request is sent.
            if (viewDataBinding.etPwdSetting.text.toString() == "") {
                ToastUtils().show(this, "请输入密码")
                return@setOnClickListener
            }
            if (viewDataBinding.etPwdSetting.text.toString().length<8||viewDataBinding.etPwdSetting.text.toString().length>20){
                ToastUtils().show(this, "密码长度为8~20位")
                return@setOnClickListener
            }
            // A true result blocks submission with the digits-and-letters-only message.
            if (PwdCheckUtil.inputJudge(viewDataBinding.etPwdSetting.text.toString())){
                ToastUtils().show(this, "密码仅支持数字与大小写英文字母")
                return@setOnClickListener
            }
            when (type) {
                "1" -> {
                    viewModel.updatePwd(phone, code, viewDataBinding.etPwdSetting.text.toString())
                }
                "3" -> {
                    viewModel.modiftyPwd(phone, code, viewDataBinding.etPwdSetting.text.toString())
                }
                else -> {
                    viewModel.getRegister(phone, code, viewDataBinding.etPwdSetting.text.toString())
                }
            }
        }
        viewDataBinding.ivPwdStart.setOnClickListener {
            // Each tap flips the flag and swaps both the text transformation and the eye icon,
            // keeping them in step.
            isStart = !isStart
            if (isStart) {
                viewDataBinding.etPwdSetting.transformationMethod = HideReturnsTransformationMethod.getInstance()
                viewDataBinding.ivPwdStart.setImageResource(R.mipmap.pwd_yes)
            } else {
                viewDataBinding.etPwdSetting.transformationMethod = PasswordTransformationMethod.getInstance()
                viewDataBinding.ivPwdStart.setImageResource(R.mipmap.pwd_no)
            }
        }
        //注册接口
        viewModel.register.observe(this) {
            success { _, _ ->
                if (type == "5") {
                    ToastUtils().show(this@SettingPwdActivity, "密码设置成功")

                    PreferencesUtil.setHis(phone)
                    startActivity("/app/main")
                    finish()
                } else {
                    // The login result arrives in the userBean observer below, which continues the
                    // chain.
                    viewModel.login(phone, viewDataBinding.etPwdSetting.text.toString())
                }

            }
            failed { info, _ ->
                makeToast(this@SettingPwdActivity, info.toString())

            }
        }
        userModel.user.observe(this) {
            success{bean,_->
                if (bean!=null){
                    // A field the server returns as null is saved as an empty string.
                    PreferencesUtil.saveValue("phone",bean.phone ?: "")
                    PreferencesUtil.saveValue("name",bean.name ?: "")
                    PreferencesUtil.saveValue("nick_name",bean.nickname ?: "")

                    startActivity("/app/main")
                    finish()
                }
            }
            failed { info, _ ->
                makeToast(this@SettingPwdActivity, info.toString())

            }
            // Ends the loading dialog that the login step opened.
            finish {
                dialog.dismiss()
            }
        }
        viewModel.userBean.observe(this) {
            loading {
                dialog.showLoading("登录中",false)
            }
            // Saves the token before requesting user info, so that request runs after login; its
            // result is handled by the userModel.user observer.
            success { bean, _ ->
                PreferencesUtil.saveValue("token",bean?.token.toString())
                PreferencesUtil.setHis(phone)
                userModel.getUserInfo()
            }
            failed { info, _ ->
                makeToast(this@SettingPwdActivity, info.toString())
                // Dismissed here because on login failure getUserInfo is never called, so the
                // user-info finish block never runs.
                dialog.dismiss()
            }
        }
        viewModel.update.observe(this) {

            // Navigates to login without finishing this activity, so it stays on the back stack.
            success { _, _ ->
                ToastUtils().show(this@SettingPwdActivity, "修改成功,请登录")
                startActivity("/user/login")
            }
            failed { info, _ ->
                makeToast(this@SettingPwdActivity, info.toString())

            }
        }
        viewModel.modifty.observe(this) {

            success { _, _ -> ToastUtils().show(this@SettingPwdActivity, "修改成功,请登录")
                startActivity("/user/login") }
            failed { info, _ -> makeToast(this@SettingPwdActivity, info.toString()) }
        }
        viewDataBinding.etPwdSetting.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Swaps the confirm button's background depending on whether the field is empty.
            override fun afterTextChanged(editable: Editable) {
                if (viewDataBinding.etPwdSetting.text.toString() == "") {
                    viewDataBinding.tvPwdYes.setBackgroundResource(R.drawable.shape_blue_a8_40)
                } else {
                    viewDataBinding.tvPwdYes.setBackgroundResource(R.drawable.shape_blue_a8)
                }
            }
        })

    }

    //只接受含有汉字、字母或数字的输入
    var inputFilter: InputFilter = object : InputFilter {
        // Matches a single character: a CJK ideograph from U+4E00 to U+9FA5, an ASCII letter or a
        // digit.
        var allowed: Pattern =
                Pattern.compile("[\u4e00-\u9fa5]|[a-zA-Z]|[0-9]")

        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // The matcher scans the whole source, not just start to end. If find() locates any
            // allowed character, the insertion is kept unchanged. Otherwise returning "" drops it.
            // Example: pasting "a!" is kept in full because of the 'a', while typing "!" alone is
            // dropped. A deletion's empty source also returns "", which still lets it through.
            val allowedMatcher = allowed.matcher(source)
            return if (allowedMatcher.find()) {
                source
            } else ""
        }
    }
}
