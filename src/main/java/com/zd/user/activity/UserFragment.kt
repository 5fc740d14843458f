/*
 * Builds the user-centre screen, which shows wallet figures, the user's name and phone, and a list
 * of entries that open other screens by router path. Three fragment-scoped view models feed the
 * screen. Money results fill the balance lines, the switch result shows or hides four entries, and
 * the auth result controls the llRunUserLig row and the userLigVis flag that is passed to
 * settings. Preferences act as shared state: they cache phone and nickname for onStart, and their
 * isShop value decides whether a shop-only entry opens or an add-shop prompt appears. EventBus
 * messages other than "money" reload user info, and a bottom dialog shares a fixed image to four
 * platforms.
 */
package com.zd.user.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.zd.base.appContext
import com.zd.base.bean.MessageWrap
import com.zd.base.router.arouterBuild
import com.zd.base.router.startActivity
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.NetWorkState
import com.zd.base.utils.RepeatClickUtil
import com.zd.base.utils.logd
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.common.widget.BaseFragment
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.databinding.FragmentUserBinding
import com.zd.user.viewmodel.MoneyViewModel
import com.zd.user.viewmodel.ToUserLigViewModel
import com.zd.user.viewmodel.UserViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements UMShareListener itself, so every ShareAction below can pass this as its callback.
 */
class UserFragment : BaseFragment<FragmentUserBinding>(), UMShareListener {


    /**
     * Each of the three view models is created on first access and scoped to this fragment, so
     * every later read returns the instance whose LiveData the observers in init are attached to.
     */
    private val viewModel: UserViewModel by lazy {
        ViewModelProviders.of(this).get(UserViewModel::class.java)
    }

    private val moneyModel: MoneyViewModel by lazy {
        ViewModelProviders.of(this).get(MoneyViewModel::class.java)
    }

    private val userLig: ToUserLigViewModel by lazy {
        ViewModelProviders.of(this).get(ToUserLigViewModel::class.java)
    }
    /**
     * Shared by the four share buttons; it is created lazily, so the first access needs the
     * fragment to be attached to a context.
     */
    val mShareDialog by lazy { object : Dialog(context!!, R.style.simpleDialogStyle) {} }
    /**
     * One dialog is reused by all six shop-only entries to show noShopDialog whenever the isShop
     * preference is false.
     */
    val mDialog by lazy { object : Dialog(context!!, R.style.simpleDialogStyle) {} }
    /**
     * Inflated once with no parent, then set as the share dialog's content on every llShare click.
     */
    internal val viewDialog by lazy {
        LayoutInflater.from(context!!).inflate(R.layout.dialog_share, null)
    }

    internal val noShopDialog by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_shop_no, null)
    }

    override fun setContentView(): Int = R.layout.fragment_user

    /**
     * Holds the last auth status seen by the observer in init and is sent to the settings screen;
     * it stays false until a true status arrives.
     */
    var userLigVis = false
    /**
     * Cleared only by a successful money result; until then setUserVisibleHint sends no requests.
     */
    var isFirstLoad=true
    @SuppressLint("SetTextI18n")
    override fun init(viewDataBinding: FragmentUserBinding, bundle: Bundle?) {
        // Registered here and unregistered in onDestroy, so onMessageEvent receives posts for the
        // fragment's whole life.
        EventBus.getDefault().register(this)
        ImageLoaderImp.loadCrop(R.mipmap.user_head, viewDataBinding.userIcon)
        moneyModel.getMoney()
        moneyModel.money.observe(this) {
            // Each success rewrites all three wallet lines from the same result object, then
            // allows visibility-driven refreshes.
            success { data, _ ->
                viewDataBinding.tvWalletBalance.text = "余额     ${data?.surplus_money}元"
                viewDataBinding.tvNoMoney.text = "冻结金额    ${data?.freeze_money}元"
                viewDataBinding.tvCouponNum.text = "优惠券    ${data?.coupons_money}元"
                isFirstLoad=false
            }
        }

        viewModel.switchGet()
        viewModel.switchGet.observe(this) {
            success { data, _ ->
                PreferencesUtil.saveValue("switch_get", data?.switch!!)

                // Only the value "1" shows the four gated entries; any other value, such as "0" or
                // "2", hides all of them together.
                viewDataBinding.tvUserManager.visibility =
                        if (data.switch == "1") View.VISIBLE else View.GONE
                viewDataBinding.tvCoupon.visibility =
                        if (data.switch == "1") View.VISIBLE else View.GONE
                viewDataBinding.llTglm.visibility =
                        if (data.switch == "1") View.VISIBLE else View.GONE

                viewDataBinding.llYsdj.visibility =
                        if (data.switch != "1") View.GONE else View.VISIBLE

            }
            failed { _, _ ->
                PreferencesUtil.saveValue("switch_get", "0")
            }
        }

        viewDataBinding.userUpdateName.setOnClickListener {
            // Every click handler below starts with this guard and goes on only when
            // RepeatClickUtil.isFastClick() returns true.
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            startActivity("/user/UpdateName")
        }
        viewDataBinding.tvUserManager.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            ToastUtils().show(appContext, "功能正在开发中")
        }
        viewDataBinding.llUserMoney.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            startActivity("/user/UserMoney")
        }
        viewDataBinding.tvCredit.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            startActivity("/user/MoneyCredit")
        }
        viewDataBinding.tvShopMag.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            startActivity("/user/ShopMag")
        }
        viewDataBinding.tvFlyer.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener

            // Shop-only entries check connectivity first and stop after a toast when offline; only
            // then do they branch on the isShop preference.
            if (!NetWorkState.isNetworkConnected(context)) {
                ToastUtils().show(context!!, "没有网络")
                return@setOnClickListener
            }
            logd("IsShop: ${PreferencesUtil.getBoolean("isShop")}")
            if (PreferencesUtil.getBoolean("isShop")) {
                startActivity("/user/SendOrderSetting")
            } else {
                // The same inflated view is set again on each show. The add-shop listener is
                // attached anew each time, so it always opens AddShop and then dismisses the
                // shared dialog.
                mDialog.setContentView(noShopDialog)
                mDialog.window?.setGravity(Gravity.CENTER)
                mDialog.show()
                mDialog.findViewById<TextView>(R.id.tv_add_shop_dialog).setOnClickListener {
                    startActivity("/user/AddShop")
                    mDialog.dismiss()
                }
            }
        }
        viewDataBinding.tvReceiptPut.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener

            if (!NetWorkState.isNetworkConnected(context)) {
                ToastUtils().show(context!!, "没有网络")
                return@setOnClickListener
            }
            // Same pattern as tvFlyer: an online shop owner opens ReceiptPut, and anyone else gets
            // the add-shop prompt.
            if (PreferencesUtil.getBoolean("isShop")) {
                startActivity("/user/ReceiptPut")
            } else {
                mDialog.setContentView(noShopDialog)
                mDialog.window?.setGravity(Gravity.CENTER)
                mDialog.show()
                mDialog.findViewById<TextView>(R.id.tv_add_shop_dialog).setOnClickListener {
                    startActivity("/user/AddShop")
                    mDialog.dismiss()
                }
            }
        }
        viewDataBinding.tvDayReport.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener

            if (!NetWorkState.isNetworkConnected(context)) {
                ToastUtils().show(context!!, "没有网络")
                return@setOnClickListener
            }

            // Same gate again. Only the target path differs between the six shop-only entries:
            // SendOrderSetting, ReceiptPut, DayReport, account, ToThree and ApplyList.
            if (PreferencesUtil.getBoolean("isShop")) {
                startActivity("/user/DayReport")
            } else {
                mDialog.setContentView(noShopDialog)
                mDialog.window?.setGravity(Gravity.CENTER)
                mDialog.show()
                mDialog.findViewById<TextView>(R.id.tv_add_shop_dialog).setOnClickListener {
                    startActivity("/user/AddShop")
                    mDialog.dismiss()
                }
            }

        }
        viewDataBinding.tvCoupon.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            startActivity("/user/Coupon")
        }
        //绑定账号管理
        viewDataBinding.llBingAccMag.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            if (!NetWorkState.isNetworkConnected(context)) {
                ToastUtils().show(context!!, "没有网络")
                return@setOnClickListener
            }
            if (PreferencesUtil.getBoolean("isShop")) {
                startActivity("/user/account")
            } else {
                mDialog.setContentView(noShopDialog)
                mDialog.window?.setGravity(Gravity.CENTER)
                mDialog.show()
                mDialog.findViewById<TextView>(R.id.tv_add_shop_dialog).setOnClickListener {
                    startActivity("/user/AddShop")
                    mDialog.dismiss()
                }
            }
        }
        viewDataBinding.llToThree.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            if (!NetWorkState.isNetworkConnected(context)) {
                ToastUtils().show(context!!, "没有网络")
                return@setOnClickListener
            }
            if (PreferencesUtil.getBoolean("isShop")) {
                startActivity("/user/ToThree")
            } else {
                mDialog.setContentView(noShopDialog)
                mDialog.window?.setGravity(Gravity.CENTER)
                mDialog.show()
                mDialog.findViewById<TextView>(R.id.tv_add_shop_dialog).setOnClickListener {
                    startActivity("/user/AddShop")
                    mDialog.dismiss()
                }
            }
        }
        viewDataBinding.llRunLeg.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            if (!NetWorkState.isNetworkConnected(context)) {
                ToastUtils().show(context!!, "没有网络")
                return@setOnClickListener
            }
            if (PreferencesUtil.getBoolean("isShop")) {
                startActivity("/user/ApplyList")
            } else {
                mDialog.setContentView(noShopDialog)
                mDialog.window?.setGravity(Gravity.CENTER)
                mDialog.show()
                mDialog.findViewById<TextView>(R.id.tv_add_shop_dialog).setOnClickListener {
                    startActivity("/user/AddShop")
                    mDialog.dismiss()
                }
            }
        }
        viewDataBinding.llCusCenter.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            startActivity("/user/CusCenter")
        }
        viewDataBinding.llShare.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            // The share sheet sits at the bottom with width -1 (MATCH_PARENT) and height -2
            // (WRAP_CONTENT). Its cancel and four platform listeners are attached again on every
            // open.
            mShareDialog.setContentView(viewDialog)
            mShareDialog.window?.setGravity(Gravity.BOTTOM)
            mShareDialog.window?.setLayout(-1, -2)
            mShareDialog.show()
            ImageLoaderImp.loadRound(
                R.mipmap.search_img,
                viewDialog.findViewById(R.id.iv_share),
                17
            )

            mShareDialog.findViewById<TextView>(R.id.tv_share_cancel).setOnClickListener {
                mShareDialog.dismiss()
            }
            // Each platform button dismisses the sheet, calls shareImg, then shares the search_img
            // resource as a UMImage. The four buttons differ only in the SHARE_MEDIA value: QQ,
            // WEIXIN, WEIXIN_CIRCLE or QZONE.
            mShareDialog.findViewById<TextView>(R.id.tv_share_qq).setOnClickListener {
                mShareDialog.dismiss()
                shareImg()
                val thumb = UMImage(context, R.mipmap.search_img)
                ShareAction(activity)
                        .withMedia(thumb)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(this)
                        .share()
            }
            mShareDialog.findViewById<TextView>(R.id.tv_shar_weix).setOnClickListener {
                mShareDialog.dismiss()
                shareImg()
                val thumb = UMImage(context, R.mipmap.search_img)
                ShareAction(activity)
                        .withMedia(thumb)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(this)
                        .share()
            }
            mShareDialog.findViewById<TextView>(R.id.tv_share_weixP).setOnClickListener {
                mShareDialog.dismiss()
                shareImg()
                val thumb = UMImage(context, R.mipmap.search_img)
                ShareAction(activity)
                        .withMedia(thumb)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(this)
                        .share()
            }
            mShareDialog.findViewById<TextView>(R.id.tv_share_qqP).setOnClickListener {
                mShareDialog.dismiss()
                shareImg()
                val thumb = UMImage(context, R.mipmap.search_img)
                ShareAction(activity)
                        .withMedia(thumb)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .setCallback(this)
                        .share()
            }
        }
        // llTglm and llYsdj show only a toast. They are the entries that the switch result makes
        // visible or hides.
        viewDataBinding.llTglm.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            ToastUtils().show(appContext, "功能正在开发中")
        }
        viewDataBinding.llYsdj.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            ToastUtils().show(appContext, "功能正在开发中")
        }

        // In this class user info is requested only from onMessageEvent. This observer writes the
        // cache that onStart later reads back into the name and phone lines.
        viewModel.user.observe(this) {
            success { data, _ ->
                data?.run {
                    // A field missing from the response is not saved, and its cached value is
                    // kept.
                    phone?.let { PreferencesUtil.saveValue("phone", it) }
                    name?.let { PreferencesUtil.saveValue("name", it) }
                    nickname?.let { PreferencesUtil.saveValue("nick_name", it) }
                    viewDataBinding.userName.text = nickname
                }
            }
        }
        viewDataBinding.llSetting.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            // userLigVis travels as an extra, so the settings screen receives the latest auth
            // status known here.
            arouterBuild("/user/Setting")
                .withBoolean("userLigVis", userLigVis)
                .navigation()
        }
        viewDataBinding.llRunUserLig.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            arouterBuild("/user/ToUserLig").navigation()
        }
        // Three outcomes hide the row and store isUserLig as false: a null status, a null result
        // and a failure. A true status shows the row but leaves the stored isUserLig unchanged.
        userLig.authUserLig.observe(this) {
            success { data, _ ->
                data?.let {
                    // For example, status false hides the row, sets userLigVis to false and saves
                    // isUserLig as false. Status true shows the row and writes no preference.
                    if (data.status!=null) {
                        userLigVis = data.status
                        viewDataBinding.llRunUserLig.visibility =
                                if (data.status) View.VISIBLE else View.GONE
                        if (!userLigVis) {
                            PreferencesUtil.saveValue("isUserLig", false)
                        }
                    }else{
                        viewDataBinding.llRunUserLig.visibility = View.GONE
                        userLigVis = false
                        PreferencesUtil.saveValue("isUserLig", userLigVis)
                    }

                }
                if (data == null) {
                    viewDataBinding.llRunUserLig.visibility = View.GONE
                    userLigVis = false
                    PreferencesUtil.saveValue("isUserLig", userLigVis)
                }
            }
            failed { _, _ ->
                viewDataBinding.llRunUserLig.visibility = View.GONE
                userLigVis = false
                PreferencesUtil.saveValue("isUserLig", userLigVis)
            }
        }

    }

    /**
     * Delivered on the main thread. Any message text other than "money" triggers a user-info
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageWrap) {
        if (event.message != "money") {
            viewModel.getUserInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so the bus stops delivering to this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // Each start refreshes money and auth status. It then restores the nickname and phone from
        // the preference cache, falling back to empty text when nothing is stored yet.
        moneyModel.getMoney()
        userLig.authUserLig()
        viewDataBinding.userName.text = PreferencesUtil.getString("nick_name", "")
        viewDataBinding.userPhone.text = PreferencesUtil.getString("phone", "")
    }

    //动态获取读写权限
    fun shareImg() {
        // On API 23 and later this asks for write and read external storage with request code 123.
        // The share that follows runs in the same click, not after the permission result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val lis = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(context!! as Activity, lis, 123)
        }

    }


    //权限请求返回
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only delegates to the base class; no request code, 123 included, is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //分享代码
    override fun onStart(p0: SHARE_MEDIA?) {
        // All four share callbacks only log: the platform for start, result and cancel, and the
        // throwable's message for an error.
        logd("$p0")
    }

    override fun onResult(p0: SHARE_MEDIA?) {
        logd("$p0")
    }

    override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        logd("${p1?.message.toString()}")
    }

    override fun onCancel(p0: SHARE_MEDIA?) {
        logd("$p0")
    }
    /**
     * Called when visibility changes, for example inside a pager. After the first money result,
     * every change, whether shown or hidden, asks again for money and auth status.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // While isFirstLoad is still true, init has issued the first request and no duplicate is sent.
        if(!isFirstLoad){
            moneyModel.getMoney()
            userLig.authUserLig()
        }
    }
}
