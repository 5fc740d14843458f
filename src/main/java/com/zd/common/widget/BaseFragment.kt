/*
 * Inflates the subclass's layout through data binding, sets up the status bar, then hands off to
 * subclass hooks. After onCreateView creates the binding, onViewCreated injects router fields,
 * applies the status bar defaults and calls init synchronously. It also queues lazy to run once
 * the main thread goes idle. lazyWithViewPager runs once per instance, from whichever of
 * onViewCreated or setUserVisibleHint first sees the view created and the fragment visible;
 * isLoaded records that it has run. Observed MessageLiveData results go to a callback, failures
 * show a toast, and each finish closes both dialogs.
 */
package com.zd.common.widget

import android.animation.AnimatorInflater
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zd.base.getAppContext
import com.zd.base.http.bean.Page
import com.zd.base.router.arouterInject
import com.zd.base.router.startActivity as startRouterActivity
import com.zd.base.utils.OrderToast
import com.zd.base.utils.getResColor
import com.zd.base.utils.getStatusBarHeight
import com.zd.base.utils.setDarkMode
import com.zd.base.utils.setLightMode
import com.zd.base.utils.setStatusBarImmersive as setWindowImmersive
import com.zd.common.R
import com.zd.common.viewmodel.MessageLiveData

/**
 * Fragment基类
 */
abstract class BaseFragment<T : ViewDataBinding>(
    val title: CharSequence = "",
    val examsId: String = ""
) : Fragment(),
    TextWatcher {

    /**
     * Assigned only in onCreateView, so reading it before the view exists throws, as with any
     * lateinit property.
     */
    lateinit var viewDataBinding: T
        private set

    /**
     * Holds at most one progress dialog; showDialog replaces it and dismissDialog clears it.
     */
    private var mAppDialog: AppProgressDialog? = null

    private var isViewCreated = false //View是否被创建的标记
    /**
     * Never reset, so once true lazyWithViewPager is not called again for this instance.
     */
    protected var isLoaded = false //是否加载过数据的标记
    /**
     * Result of the last setStatusBarImmersive call; the toolbar setups read it to pick the top
     * padding.
     */
    private var isImmersive = false //初始化状态栏和 get 获取是否沉浸式状态
    private var isVisibleToUser = false//当前fragment是否可见

    var qmuiTipDialog: QMUITipDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout id comes from the subclass; attachToParent is false because the fragment
        // manager adds the returned root itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, setContentView(), container, false)
        // Lets LiveData used in binding expressions update the layout while the fragment is
        // active.
        viewDataBinding.lifecycleOwner = this
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        // Runs before init, so routed fields are already filled when the subclass initialises.
        arouterInject(this)
        initWindowOrStatusBar()
        //主线程空闲时再执行懒加载
        Looper.myQueue().addIdleHandler {
            lazy(view, savedInstanceState)
            false
        }
        init(viewDataBinding, savedInstanceState)
        // Covers a setUserVisibleHint(true) call that arrived before the view existed.
        if (isVisibleToUser && !isLoaded) {
            isLoaded = true
            lazyWithViewPager()
        }
    }

    //加入一个Fragment状态栏的初始化
    protected open fun initWindowOrStatusBar() {
        setStatusBarImmersive(true)
        setStatusBarColor(android.R.color.transparent)
        setStatusDarkModel(true)
    }

    /**
     * 加载数据
     */
    protected open fun lazy(view: View, savedInstanceState: Bundle?) {}

    /**
     * 只有在ViewPager中使用此方法才有效
     * 视图创建后，Fragment首次对用户可见时调用
     */
    open fun lazyWithViewPager() {}

    /**
     * 设置带返回键的标题栏
     */
    fun setupToolbar(
        @IdRes toolbarId: Int,
        title: CharSequence,
        @DrawableRes backgroundColor: Int = android.R.color.transparent,
        useElevation: Boolean = false
    ) {
        val toolbar = view?.findViewById<AppBarLayout>(toolbarId)
        if (toolbar != null) {
            // Chooses the animator with elevation or the one without, depending on useElevation.
            toolbar.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                activity,
                if (useElevation) R.animator.actionbar_def_elevation else R.animator.actionbar_null_elevation
            )
            // Pads the bar below a status bar drawn over the content; for example, immersive with
            // a 24px status bar gives a top padding of 24, otherwise 0.
            val statusBarHeight = if (isImmersive && activity != null) activity!!.getStatusBarHeight() else 0
            toolbar.setPadding(0, statusBarHeight, 0, 0)
            toolbar.setBackgroundResource(backgroundColor)
            // The cast gives null when detached, so the click then does nothing.
            toolbar.findViewById<View>(R.id.back).setOnClickListener {
                (activity as AppCompatActivity?)?.onBackPressed()
            }
            toolbar.findViewById<TextView>(R.id.toolbarTitle).text = title
        }
    }

    /**
     * Same setup as setupToolbar, but hides the back button and colours the title.
     */
    fun setupNoBackToolbar(
        @IdRes toolbarId: Int,
        title: CharSequence,
        @DrawableRes backgroundColor: Int = android.R.color.transparent,
        @ColorRes titleColor: Int,
        useElevation: Boolean = false
    ) {
        val toolbar = view?.findViewById<AppBarLayout>(toolbarId)
        if (toolbar != null) {
            toolbar.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                activity,
                if (useElevation) R.animator.actionbar_def_elevation else R.animator.actionbar_null_elevation
            )
            val statusBarHeight = if (isImmersive && activity != null) activity!!.getStatusBarHeight() else 0
            toolbar.setPadding(0, statusBarHeight, 0, 0)
            toolbar.setBackgroundResource(backgroundColor)
            toolbar.findViewById<View>(R.id.back).visibility = View.GONE
            toolbar.findViewById<TextView>(R.id.toolbarTitle).text = title
            toolbar.findViewById<TextView>(R.id.toolbarTitle).setTextColor(getResColor(titleColor))
        }
    }

    fun setStatusBarColor(@ColorRes color: Int) {
        // Does nothing when the fragment has no activity or window.
        activity?.window?.statusBarColor = getResColor(color)
    }

    fun setStatusDarkModel(isDarkMode: Boolean) {
        if (isDarkMode) {
            activity?.window?.setLightMode()
        } else {
            activity?.window?.setDarkMode()
        }
    }

    /**
     * 是否开启沉浸式
     */
    fun setStatusBarImmersive(immersive: Boolean) {
        // Stays false when there is no activity or window, so toolbars then get no top padding.
        isImmersive = activity?.window?.setWindowImmersive(immersive) == true
    }

    /**
     * Both functions compile to the same JVM parameters (the live data and the callback), so the
     * extension needs a different JVM name.
     */
    @JvmName("bindMessageObserverOf")
    fun <T> MessageLiveData<T>.bindMessageObserver(action: (data: T?, page: Page?) -> Unit) = bindMessageObserver(this, action)

    fun <T> bindMessageObserver(messageLiveData: MessageLiveData<T>, action: (data: T?, page: Page?) -> Unit) {
        messageLiveData.observe(this) {
            loading {
            }
            success { data, page -> action(data, page) }
            failed { error, code ->
                if (code == 701) {
                    OrderToast.showOrder(getAppContext(), "登录已过期,请重新登录!")
                    startRouterActivity("/user/login")
                } else {
                    OrderToast.showOrder(activity!!, error.toString())
                }
            }
            finish {
                // Runs for every result, closing both the tip dialog and the progress dialog.
                qmuiTipDialog?.dismiss()
                dismissDialog()
            }
        }
    }

    open fun showDialog(tag: String? = null, msg: String? = null) {
        // Closes any earlier dialog first, so only one stays referenced.
        dismissDialog()
        mAppDialog = AppProgressDialog(activity, tag)
        mAppDialog?.show(msg)
    }

    open fun dismissDialog() {
        mAppDialog?.run {
            if (isShowing) dismiss()
            // The reference is cleared even when the dialog was not showing.
            mAppDialog = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialog()
    }

    /**
     * 设置对用户是否可见
     * 当使用ViewPager+Fragment形式会调用该方法
     */
    @Deprecated("")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser

        // Mirrors the check in onViewCreated, for the case where the view already exists when
        // visibility arrives.
        if (isViewCreated && isVisibleToUser && !isLoaded) {
            isLoaded = true
            //重写此方法
            lazyWithViewPager()
        }
    }

    /**
     * 初始化界面
     */
    abstract fun setContentView(): Int

    /**
     * 初始化数据
     *
     * @param viewDataBinding DataBinding
     */
    abstract fun init(viewDataBinding: T, savedInstanceState: Bundle?)

    /**
     * Empty TextWatcher callbacks; subclasses override only the ones they need.
     */
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
