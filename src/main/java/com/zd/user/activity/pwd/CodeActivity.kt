/*
 * Lets the user enter an SMS code for a phone number across four single-character boxes, then logs
 * in with it. On start it checks the number and requests a code. Typing, pasting and delete key
 * presses in the first box move characters between the boxes, with firstDigit and isText tracking
 * that state. Confirming sends the joined code; a login success stores the token and fetches the
 * profile, and the profile result saves its fields and opens the main screen.
 */
package com.zd.user.activity.pwd

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zd.base.router.startActivity
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.makeToast
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.mine.viewmodel.LoginViewModel
import com.zd.user.R
import com.zd.user.databinding.ActivityCodeBinding
import com.zd.user.viewmodel.UserViewModel
import me.leefeng.promptlibrary.PromptDialog

class CodeActivity : BaseActivity<ActivityCodeBinding>() {
    override fun setContentView(): Int {
        return R.layout.activity_code
    }
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this)
            .get(LoginViewModel::class.java)
    }
    private val userModel: UserViewModel by lazy {
        ViewModelProviders.of(this)
            .get(UserViewModel::class.java)
    }
    /**
     * Filled from the "isRegister" intent extra by the router injector, then possibly overwritten
     * by the phone-check response; when false, a toast is shown after login.
     */
    @Autowired
    @JvmField
    var isRegister:Boolean = false
    @Autowired
    @JvmField
    var phone: String = ""

    /**
     * Joined text of the four boxes, set only after the confirm click passes every empty check.
     */
    private var code : String = ""
    // Last text of the first box, restored after a delete
    private var firstDigit : String = ""
    /**
     * Starts true and becomes false once overflow from the first box has been written into the
     * fourth; the delete handler sets it back to true after clearing that box.
     */
    private var isText : Boolean = true
    override fun init(viewDataBinding: ActivityCodeBinding, savedInstanceState: Bundle?) {
        setupToolbar(0,"", R.color.white)
        viewDataBinding.tvPhone.text = "验证码已发送至" + phone
        val dialog = PromptDialog(this);
        // The phone check reports through testing, and the code request reports through code; both
        // observers are attached further down.
        viewModel.getPhoneTesting(phone)
        viewModel.getRegisterCode(phone)
        viewDataBinding.etCode1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // More than one character in the first box means input ran past it. The first
                // character stays, and the rest goes to box 2 if empty, else box 3 if empty, else
                // to box 4 once. Example: box 1 holds "1" and the user types "2", so s is "12";
                // box 2 is empty, so box 1 becomes "1" and box 2 becomes "2". Each setText fires
                // this watcher again with one character, which matches neither block.
                if (s!!.length > 1){
                    if (viewDataBinding.etCode2.text.toString() == ""){
                        viewDataBinding.etCode1.setText(s.subSequence(0,1).toString())
                        viewDataBinding.etCode2.setText(s.subSequence(1,s.length).toString())
                    }else if (viewDataBinding.etCode3.text.toString() == ""){
                        viewDataBinding.etCode1.setText(s.subSequence(0,1).toString())
                        viewDataBinding.etCode3.setText(s.subSequence(1,s.length).toString())
                    }else if(isText){
                        viewDataBinding.etCode1.setText(s.subSequence(0,1).toString())
                        viewDataBinding.etCode4.setText(s.subSequence(1,s.length).toString())
                        isText = false
                    }else{
                        // Once box 4 has taken overflow, further extra characters are dropped and
                        // box 1 is cut back to its first character.
                        viewDataBinding.etCode1.setText(s.subSequence(0,1).toString())
                    }
                    firstDigit = viewDataBinding.etCode1.text.toString()
                    viewDataBinding.etCode1.setSelection(start)
                }
                // Pasted code: spread it over the four boxes
                if(start ==0){
                    // A single typed character at position 0 is left alone. A multi-character
                    // insert at the start fills one box per character: pasting "1234" into an
                    // empty box gives 1, 2, 3, 4. A deletion at the start (count 0) writes no box
                    // but still updates firstDigit to what remains.
                    if (count != 1){
                        if(count >= 1)
                            viewDataBinding.etCode1.setText(s.subSequence(0, 1).toString())
                        if(count >= 2)
                            viewDataBinding.etCode2.setText(s.subSequence(1, 2).toString())
                        if(count >= 3)
                            viewDataBinding.etCode3.setText(s.subSequence(2, 3).toString())
                        if (count >= 4)
                            viewDataBinding.etCode4.setText(s.subSequence(3, 4).toString())

                        if(s!!.length >= 1)
                            viewDataBinding.etCode1.setSelection(1)

                        firstDigit = viewDataBinding.etCode1.text.toString()
                    }
                }
            }

        })
        viewDataBinding.etCode1.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Acts on key-down only. Delete clears box 4 if it was filled by overflow, else
                // box 3, else box 2, resetting box 1 to firstDigit with the cursor after it each
                // time; box 1 itself is emptied only when the others are.
                if (event != null && event.action == KeyEvent.ACTION_DOWN &&keyCode == KeyEvent.KEYCODE_DEL)
                    if(!isText){
                        viewDataBinding.etCode4.setText("")
                        isText = true
                        viewDataBinding.etCode1.setText(firstDigit)
                        viewDataBinding.etCode1.setSelection(1)
                    }else if(viewDataBinding.etCode3.text.toString() != ""){
                        viewDataBinding.etCode3.setText("")
                        viewDataBinding.etCode1.setText(firstDigit)
                        viewDataBinding.etCode1.setSelection(1)
                    }else if(viewDataBinding.etCode2.text.toString() != ""){
                        viewDataBinding.etCode2.setText("")
                        viewDataBinding.etCode1.setText(firstDigit)
                        viewDataBinding.etCode1.setSelection(1)
                    }else if(viewDataBinding.etCode1.text.toString() !=""){
                        viewDataBinding.etCode1.setText("")
                    }
                // Only the delete key is reported as handled; other keys, such as Back, pass on.
                return keyCode == KeyEvent.KEYCODE_DEL
            }
        })
        viewModel.testing.observe(this) {
            // Response code 10019 sets isRegister to false and 10005 sets it to true; any other
            // code leaves the injected value.
            successMesCode{ msg, code, extra ->
                if(code == 10019){
                    isRegister = false
                }
                if(code == 10005){
                    isRegister = true
                }
            }
        }

        viewDataBinding.tvCodeYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The first empty box shows a toast and stops the click, so loginTwo is only
                // called once all four boxes hold text.
                if (viewDataBinding.etCode1.text.toString() == ""){
                    ToastUtils().show(this@CodeActivity,"请输入短信验证码")
                    return
                }
                if (viewDataBinding.etCode2.text.toString() == ""){
                    ToastUtils().show(this@CodeActivity,"请输入短信验证码")
                    return
                }
                if (viewDataBinding.etCode3.text.toString() == ""){
                    ToastUtils().show(this@CodeActivity,"请输入短信验证码")
                    return
                }
                if (viewDataBinding.etCode4.text.toString() == ""){
                    ToastUtils().show(this@CodeActivity,"请输入短信验证码")
                    return
                }
                code = viewDataBinding.etCode1.text.toString()+viewDataBinding.etCode2.text.toString()+viewDataBinding.etCode3.text.toString()+viewDataBinding.etCode4.text.toString()
                viewModel.loginTwo(phone, code)
            }
        })
        viewDataBinding.tvGetCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Requests another code for the same number; its result arrives through the code
                // observer below.
                viewModel.getRegisterCode(phone)
            }
        })
        viewModel.code.observe(this) {
            success {data,extra ->
                ToastUtils().show(this@CodeActivity,"验证码发送成功")
            }
            failed {msg,code ->
                makeToast(this@CodeActivity,msg.toString())
            }
        }
        viewModel.userBean.observe(this) {
                // A successful login stores the token, adds the phone to the history and requests
                // the profile; leaving the screen waits for that profile result.
                success {data,extra ->
                    PreferencesUtil.saveValue("token",data?.token.toString())
                    PreferencesUtil.setHis(phone)
                    userModel.getUserInfo()
                }
            failed {msg,code ->
                makeToast(this@CodeActivity,msg.toString())
            }
            loading {
                dialog.showLoading("登录中",false)
            }
            finish {
                dialog.dismiss()
            }
        }
        userModel.user.observe(this) {
            // A null profile leaves the user on this screen. Otherwise the main route is opened
            // before this activity finishes, so Back does not return to code entry.
            success {data,extra ->
                if (data != null){
                    // A field the server returns as null is saved as an empty string.
                    PreferencesUtil.saveValue("phone",data.phone ?: "")
                    PreferencesUtil.saveValue("name",data.name ?: "")
                    PreferencesUtil.saveValue("nick_name",data.nickname ?: "")
                    if (!isRegister)
                        ToastUtils().show(this@CodeActivity,"成功登录,密码为账号后六位")
                    startActivity("/app/main")
                    this@CodeActivity.finish()
                }
            }
        }
        // Only box 4 decides the confirm button's look: any text there sets the full background,
        // and an empty box 4 restores the faded one.
        viewDataBinding.etCode4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (viewDataBinding.etCode4.text.toString() == "") {
                    viewDataBinding.tvCodeYes.setBackgroundResource(R.drawable.shape_blue_a8_40)
                }else{
                    viewDataBinding.tvCodeYes.setBackgroundResource(R.drawable.shape_blue_a8)
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })
    }
}
