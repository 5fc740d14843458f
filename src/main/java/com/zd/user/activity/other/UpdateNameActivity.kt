/*
 * Lets the user change a nickname. An input filter limits what can be typed, and the confirm
 * button validates the text before passing it to the view model's updateNickName. The observer on
 * the view model's nickName result shows a toast on success, posts "messageRefresh" on the default
 * EventBus so subscribers can reload, and then closes the screen.
 */
package com.zd.user.activity.other

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import androidx.lifecycle.ViewModelProviders
import com.zd.base.bean.MessageWrap
import com.zd.base.utils.RepeatClickUtil
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.databinding.ActivityUpdateNameBinding
import com.zd.user.viewmodel.UserViewModel
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

class UpdateNameActivity : BaseActivity<ActivityUpdateNameBinding>() {
    /**
     * Created on first use and scoped to this activity, so the click handler and the observer set
     * up in init share one instance.
     */
    private val viewModel: UserViewModel by lazy { ViewModelProviders.of(this).get(UserViewModel::class.java) }


    override fun setContentView() = R.layout.activity_update_name

    override fun init(viewDataBinding: ActivityUpdateNameBinding, savedInstanceState: Bundle?) {
        setupToolbar(title = "修改昵称", backgroundColor = R.color.white)
        viewDataBinding.etNickName.filters = arrayOf(inputFilter)
        viewDataBinding.tvNickNameYes.setOnClickListener {
            //防止快速点击
            if (!RepeatClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (viewDataBinding.etNickName.text.toString() == "") {
                ToastUtils().show(this, "请输入昵称")
                return@setOnClickListener
            }
            // Length is counted in Kotlin chars, so six Chinese characters or six letters pass and
            // a seventh is rejected with a toast.
            if (viewDataBinding.etNickName.text.toString().length > 6) {
                ToastUtils().show(this, "昵称（最多6个字）")
                return@setOnClickListener
            }
            viewModel.updateNickName(viewDataBinding.etNickName.text.toString())
        }
        viewModel.nickName.observe(this) {
            success { _, _ ->
                ToastUtils().show(this@UpdateNameActivity, "修改成功")
                EventBus.getDefault().post(MessageWrap.getInstance("messageRefresh"))
                finish()
            }
        }
    }


    /**
     * Keeps or drops each edit as a whole. Inserted text that contains at least one Chinese
     * character, Latin letter or digit is returned unchanged, and anything else is replaced by the
     * empty string. Typing "!" is dropped, while pasting "a!" keeps both characters, because find
     * needs only one match.
     */
    var inputFilter: InputFilter = object : InputFilter {
        var allowed: Pattern = Pattern.compile(
            "[\u4e00-\u9fa5]|[a-zA-Z]|[0-9]")


        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val matcher = allowed.matcher(source)
            return if (!matcher.find()) {
                ""
            } else source
        }
    }
}
