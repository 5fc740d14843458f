/*
 * Shows the shop's account-manager phone list and lets the user bind or change a manager's phone
 * through a modal dialog. init requests the list once, and the accPhone observer replaces the
 * adapter contents whenever data arrives. Tapping bind or update on a row stores that AccountBean
 * and opens the dialog. Confirming validates the number and sends it with the stored shop_id,
 * after which the accountPhone observer shows a toast and reloads the list. Tapping a phone opens
 * the dialer.
 */
package com.zd.user.activity.other

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.base.utils.PwdCheckUtil
import com.zd.base.utils.RepeatClickUtil
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.adapter.AccountAdapter
import com.zd.user.bean.AccountBean
import com.zd.user.databinding.ActivityAccountManagerBinding
import com.zd.user.viewmodel.UserViewModel

class AccountManagerActivity : BaseActivity<ActivityAccountManagerBinding>() {
    /**
     * Row chosen by the last onBind or onUpdate. The confirm handler needs it non-null and with a
     * shop_id, or the !! throws.
     */
    private var account: AccountBean? = null
    private var etPhone: EditText? = null
    private val viewModel by lazy {
        ViewModelProviders.of(this)[UserViewModel::class.java]
    }
    val mDialog by lazy {
        object : Dialog(this, R.style.simpleDialogStyle) {

        }
    }
    private val viewDialog by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.dialog_bind_acc_manager, null)
    }
    private val adapter: AccountAdapter by lazy { AccountAdapter() }
    override fun setContentView(): Int = R.layout.activity_account_manager

    override fun init(viewDataBinding: ActivityAccountManagerBinding, bundle: Bundle?) {
        setupToolbar(title = "绑定客户经理", backgroundColor = R.color.white)
        viewModel.getAccountPhone()
        viewDataBinding.rvAccManager.layoutManager = LinearLayoutManager(this)
        viewDataBinding.rvAccManager.adapter = adapter
        mDialog.setContentView(viewDialog)
        // Outside taps cannot close the dialog, so it closes only through the close icon or a
        // successful confirm.
        mDialog.setCanceledOnTouchOutside(false)
        etPhone = viewDialog.findViewById(R.id.et_mag_phone)
        viewDialog.findViewById<TextView>(R.id.tv_mag_yes)
            .setOnClickListener {
                if (RepeatClickUtil.isFastClick()) {
                    // If etPhone were null, toString() would give "null", which is not empty and
                    // falls through to the mobile check.
                    if (etPhone?.text.toString() == "") {
                        ToastUtils().show(this, "请输入手机号")
                        return@setOnClickListener
                    }
                    if (!PwdCheckUtil.isMobileNO(etPhone?.text.toString())) {
                        ToastUtils().show(this, "手机号不正确")
                        return@setOnClickListener
                    }
                    viewModel.setAccountPhone(etPhone?.text.toString(), account?.shop_id!!)
                    mDialog.dismiss()
                }
            }
        viewDialog.findViewById<ImageView>(R.id.iv_acc_manager)
            .setOnClickListener {
                mDialog.dismiss()
            }
        bindMessageObserver(viewModel.accountPhone) { _, _ ->
            ToastUtils().show(this, "成功")

            // Reloading after a successful bind refreshes the list through the accPhone observer
            // below.
            viewModel.getAccountPhone()
        }
        bindMessageObserver(viewModel.accPhone) { data, _ ->
            data?.run {
                adapter.clear()
                adapter.addAll(this)
            }
        }
        adapter.setOnItemClickListener(object : AccountAdapter.OnItemClickListener {
            override fun onItem(phone: String) {
                callPhone(phone)
            }

            override fun onBind(bean: AccountBean) {
                account = bean
                mDialog.show()
                // The input is cleared each time the dialog opens, so a number typed for one row
                // does not carry over to the next.
                etPhone?.setText("")
            }

            override fun onUpdate(bean: AccountBean) {
                account = bean
                mDialog.show()
                etPhone?.setText("")
            }

        })
    }

    fun callPhone(phoneNum: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }
}
