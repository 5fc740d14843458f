/*
 * Base for data-binding screens. onCreate sets a transparent immersive status bar, calls
 * arouterInject, creates the binding on its first lazy read and passes it to init, then schedules
 * lazy for when the main queue goes idle. A single AppProgressDialog reference is replaced by
 * showDialog and cleared by dismissDialog. Observers from bindMessageObserver close that dialog
 * and qmuiTipDialog on success, failure or finish.
 */
package com.zd.common.widget

import android.animation.AnimatorInflater
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zd.base.getAppContext
import com.zd.base.http.bean.Page
import com.zd.base.router.arouterInject
import com.zd.base.router.startActivity
import com.zd.base.utils.getResColor
import com.zd.base.utils.getStatusBarHeight
import com.zd.base.utils.hideSoftKeyboard
import com.zd.base.utils.isClickEditText
import com.zd.base.utils.loge
import com.zd.base.utils.removeActivityFromTransitionManager
import com.zd.base.utils.setDarkMode
import com.zd.base.utils.setLightMode
import com.zd.base.utils.setStatusBarImmersive
import com.zd.common.R
import com.zd.common.viewmodel.MessageLiveData

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity(), TextWatcher {
    @LayoutRes
    abstract fun setContentView(): Int
    /**
     * The first read calls DataBindingUtil.setContentView with the layout from setContentView();
     * that read happens in onCreate, after initWindowOrStatusBar.
     */
    val viewDataBinding: T by lazy {
        DataBindingUtil.setContentView<T>(this, setContentView())
    }
    private var mAppDialog: AppProgressDialog? = null
    /**
     * Holds the result of the last setStatusBarImmersive call, so setupToolbar adds status-bar
     * padding only if immersion was applied before it runs.
     */
    private var isImmersive = false //状态栏是否沉浸式

    abstract fun init(viewDataBinding: T, savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindowOrStatusBar()
        arouterInject(this)
        // Returning false removes the idle handler, so lazy runs once, when the queue first
        // empties after onCreate.
        Looper.myQueue().addIdleHandler {
            lazy(savedInstanceState)
            false
        }
        viewDataBinding.lifecycleOwner = this
        init(viewDataBinding, savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        loge("$localClassName---------------------------------")
    }

    protected open fun lazy(savedInstanceState: Bundle?) {}

    var qmuiTipDialog: QMUITipDialog? = null

    /**
     * 初始化WindowOrStatusBar
     */
    protected open fun initWindowOrStatusBar() {
        setStatusBarImmersive(true)
        setStatusBarColor(android.R.color.transparent)
        setStatusDarkModel(true)
    }


    fun setupToolbar(
        toolbarId: Int = R.id.toolbar,
        title: CharSequence,
        backgroundColor:Int = android.R.color.transparent,
        useElevation: Boolean = false,
        rightMenuText: String = ""
    ) {
        // Callers pass 0 for the default toolbar.
        val mToolbar: AppBarLayout? = findViewById(if (toolbarId == 0) R.id.toolbar else toolbarId)
        mToolbar?.let {
            it.stateListAnimator =
                AnimatorInflater.loadStateListAnimator(
                    this,
                    if(useElevation) R.animator.actionbar_def_elevation else R.animator.actionbar_null_elevation
                )
            // Top padding equals the status bar height only in immersive mode, which keeps the
            // title and back button below the transparent bar.
            it.setPadding(
                0,
                if (isImmersive) getStatusBarHeight() else 0,
                0,
                0
            )
            it.setBackgroundResource(backgroundColor)
            it.findViewById<TextView>(R.id.extras).text = rightMenuText
            it.findViewById<TextView>(R.id.extras).setOnClickListener {
                rightClick()
            }
            it.findViewById<View>(R.id.back).setOnClickListener { onBackPressed() }
            it.findViewById<TextView>(R.id.toolbarTitle).text = title
        }
    }

    /**
     * 设置statusBar颜色
     *
     * @param color statusBar颜色
     */
    fun setStatusBarColor(@ColorRes color: Int) {
        window?.run {
            statusBarColor = getResColor(color)

        }
    }

    /**
     * 设置statusBar模式
     *
     * @param isDarkModel true statusBarTextColor白色 false黑色
     */
    fun setStatusDarkModel(isDarkModel: Boolean) {
        if (isDarkModel) {
            window?.setLightMode()
        } else {
            window?.setDarkMode()
        }
    }

    /**
     * 全透明模式
     */
    fun setStatusBarImmersive(immersive: Boolean) {
        // A null window counts as not immersive.
        isImmersive = window?.setStatusBarImmersive(immersive) ?: false
    }

    open fun rightClick() {

    }

    /**
     * An extension receiver compiles to a first parameter, so without this JVM name the extension
     * would have the same JVM signature as the overload below.
     */
    @JvmName("bindMessageObserverOf")
    fun <T> MessageLiveData<T>.bindMessageObserver(action: (T?, Page?) -> Unit) = bindMessageObserver(this, action)

    /**
     * Observes with the activity as lifecycle owner. Success, failure and finish each close both
     * dialogs; success then passes the data and page to action.
     */
    fun <T> bindMessageObserver(messageLiveData: MessageLiveData<T>, action: (T?, Page?) -> Unit) {
        messageLiveData.observe(this) {
            loading {
            }
            success { t, p ->
                qmuiTipDialog?.apply { dismiss() }
                dismissDialog()
                run { action(t, p) }
            }
            failed { s, i ->
                if (i != null) {
                    // Code 701 shows its own text and starts the /user/login route; other codes
                    // and a null code show the failure text s.
                    when (i) {
                       701 ->{ ToastUtils().show(getAppContext(), "登录已过期,请重新登录!");startActivity("/user/login")}
                        else -> ToastUtils().show(getAppContext(), "$s")
                    }
                }else{
                    ToastUtils().show(getAppContext(), "$s")
                }
                qmuiTipDialog?.apply { dismiss() }
                dismissDialog()
            }

            finish {
                qmuiTipDialog?.apply { dismiss() }
                dismissDialog()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }


    /**
     * On ACTION_DOWN the keyboard of the focused view is hidden when isClickEditText reports true,
     * then normal activity dispatch runs. Other actions go straight to the window and fall back to
     * onTouchEvent when the window does not consume them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //点击其他区域关闭软键盘
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            view?.run { if (isClickEditText(this, ev)) hideSoftKeyboard(this) }
            return super.dispatchTouchEvent(ev)
        }
        return if (window.superDispatchTouchEvent(ev)) true else onTouchEvent(ev)

    }

    override fun onDestroy() {
        super.onDestroy()
        removeActivityFromTransitionManager()
        // Dismissing here also cancels any HTTP request tagged on the dialog.
        dismissDialog()
    }

    /**
     * Each call builds a new dialog tied to tag, so closing it cancels that tag's request.
     */
    open fun showDialog(tag: String? = null, msg: String? = null) {
        // A dialog already shown is dismissed before the new one replaces the reference.
        dismissDialog()
        mAppDialog = AppProgressDialog(this,tag)
            .apply { show(msg) }
    }

    open fun dismissDialog() {
        // apply returns the dialog whether or not it was showing, so the reference is cleared
        // whenever one existed.
        mAppDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }?.apply { mAppDialog = null }
    }

}
