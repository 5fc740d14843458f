/*
 * Application form for a shop. It shows the shop passed in bean, lets the user choose a business
 * type from a list loaded on the first tap, and takes two pictures from the gallery. The submit
 * button checks the phone, the type and both pictures in that order, then sends every field as a
 * string map through ShopViewModel.authApply. When the authApply observer fires, a dialog opens
 * whose tv_apply_yes_ok button closes it and finishes the activity.
 */
package com.zd.user.activity.other

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.base.utils.PwdCheckUtil
import com.zd.base.utils.RepeatClickUtil
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.adapter.ShopTypeAdapter
import com.zd.user.bean.Child
import com.zd.user.bean.ShopApplyListBean
import com.zd.user.bean.ShopTypeBean
import com.zd.user.databinding.ActivityApplyBinding
import com.zd.user.viewmodel.ShopViewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

/**
 * des 申请美团跑腿: the shop's form, its business type and two pictures (licence, shop front)
 */
@RuntimePermissions
class ApplyActivity : BaseActivity<ActivityApplyBinding>() {

    /**
     * A public JVM field so the ARouter injector can set it from the "bean" extra; when it is
     * null, the shop name, address and phone views start empty.
     */
    @JvmField
    var bean: ShopApplyListBean? = null

    private val viewModel by lazy { ViewModelProviders.of(this).get(ShopViewModel::class.java) }
    private val adapter by lazy { ShopTypeAdapter() }
    private val mDialog by lazy { object : Dialog(this, R.style.simpleDialogStyle) {} }
    /**
     * Inflated with no parent and reused for every success dialog; its button listener is set once
     * in init.
     */
    private val yesDialog by lazy { LayoutInflater.from(this).inflate(R.layout.dialog_apply_yes, null) }

    private var typeOne = ""
    private var typeTwo = ""
    // 1 licence, 2 shop front: the picture the next pick fills
    private var imgPos = 1
    /**
     * URI strings of the picked pictures; each stays empty until a pick succeeds, and the submit
     * checks rely on that.
     */
    private var licenseImg = ""
    private var titleImg = ""

    override fun setContentView(): Int = R.layout.activity_apply

    override fun init(viewDataBinding: ActivityApplyBinding, bundle: Bundle?) {
        setupToolbar(title = "申请美团跑腿", backgroundColor = R.color.white)
        viewDataBinding.tvApplyShopName.text = bean?.shop_name
        viewDataBinding.tvApplyAddress.text = bean?.shop_address
        viewDataBinding.etApplyPhone.setText(bean?.phone)
        viewDataBinding.rvApplyType.layoutManager = LinearLayoutManager(this)
        viewDataBinding.rvApplyType.adapter = adapter

        viewDataBinding.tvApplyType.setOnClickListener {
            // An empty adapter means the types are not loaded yet, so the tap requests them; after
            // that, taps toggle the list's visibility.
            if (adapter.itemCount == 0) {
                viewModel.authType()
            } else {
                viewDataBinding.rvApplyType.visibility =
                    if (viewDataBinding.rvApplyType.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
        bindMessageObserver(viewModel.authType) { types, _ ->
            types?.let {
                adapter.clear()
                adapter.addAll(it)
                viewDataBinding.rvApplyType.visibility = View.VISIBLE
            }
        }
        adapter.setOnItemClickListener(object : ShopTypeAdapter.OnItemClickListener {
            override fun onItem(child: Child, shopType: ShopTypeBean) {
                typeOne = shopType.one_type_code.toString()
                typeTwo = child.two_type_code.toString()
                // The label joins both names with an underscore: for a type named A with a child
                // named B, the label shows A_B.
                viewDataBinding.tvApplyType.text = "${shopType.one_type_name}_${child.two_type_name}"
                viewDataBinding.rvApplyType.visibility = View.GONE
            }
        })

        viewDataBinding.ivApplyLicense.setOnClickListener {
            imgPos = 1
            // PermissionsDispatcher's checked call: getPer runs now if the three permissions are
            // held, otherwise after they are granted.
            getPerWithPermissionCheck()
        }
        viewDataBinding.ivApplyShop.setOnClickListener {
            imgPos = 2
            getPerWithPermissionCheck()
        }

        viewDataBinding.tvApplyYes.setOnClickListener {
            // Continues only when RepeatClickUtil.isFastClick() returns true.
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            val phone = viewDataBinding.etApplyPhone.text.toString()
            // The first failing check wins: with a valid phone but no type and no pictures, only
            // the type message is shown.
            val toast = when {
                !PwdCheckUtil.isMobileNO(phone) -> "手机号不正确"
                typeOne == "" -> "请选择经营类型"
                licenseImg == "" -> "请选择营业执照"
                titleImg == "" -> "请选择门头照"
                else -> null
            }
            if (toast != null) {
                ToastUtils().show(this, toast)
                return@setOnClickListener
            }
            val map = HashMap<String, String>()
            // shop_name and shop_address come from the views filled from bean;
            // shop_detailed_address is free text that is not checked, so it may be empty.
            map["shop_id"] = bean?.shop_id.toString()
            map["shop_name"] = viewDataBinding.tvApplyShopName.text.toString()
            map["shop_phone"] = phone
            map["shop_address"] = viewDataBinding.tvApplyAddress.text.toString()
            map["shop_detailed_address"] = viewDataBinding.etApplyAddress.text.toString()
            map["first_type"] = typeOne
            map["second_type"] = typeTwo
            map["shop_license_img_url"] = licenseImg
            map["shop_title_img_url"] = titleImg
            viewModel.authApply(map)
        }
        // The form is sent: the dialog tells so, and its button leaves for the list, which reloads.
        bindMessageObserver(viewModel.authApply) { _, _ ->
            mDialog.setContentView(yesDialog)
            mDialog.setCanceledOnTouchOutside(false)
            mDialog.show()
        }
        yesDialog.findViewById<TextView>(R.id.tv_apply_yes_ok).setOnClickListener {
            mDialog.dismiss()
            finish()
        }
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    fun getPer() {
        // imgPos doubles as the request code, so onActivityResult knows which picture the result
        // fills.
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), imgPos)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, or one without a URI, leaves the earlier picture and its string
        // untouched.
        if (resultCode != RESULT_OK || uri == null) return
        // Request code 1 fills the licence; any other code, such as 2 from the shop-front tap,
        // fills titleImg.
        if (requestCode == 1) {
            licenseImg = uri.toString()
            viewDataBinding.ivApplyLicense.setImageURI(uri)
        } else {
            titleImg = uri.toString()
            viewDataBinding.ivApplyShop.setImageURI(uri)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to PermissionsDispatcher's helper, which calls getPer if the request
        // code matches and all permissions were granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
