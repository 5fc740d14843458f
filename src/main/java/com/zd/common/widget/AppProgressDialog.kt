/*
 * Shows a modal progress dialog whose layout, size, dim level and position come from overridable
 * hooks that the constructor reads once. show(msg) switches between a padded look with the title
 * hidden and one that shows the message. dismiss cancels the HTTP request registered under httpTag
 * before closing, so a dialog built with a tag also ends that request.
 */
package com.zd.common.widget

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.liang.http.cancelHttpRequest
import com.zd.common.R

/**
 * A null context throws here because of the non-null assertion; httpTag stays null when no request
 * should be cancelled on dismiss.
 */
open class AppProgressDialog(context: Context?, private val httpTag: String? = null) : Dialog(context!!, R.style.AppDialogStyle) {

    @LayoutRes
    protected open fun layoutId(): Int = R.layout.layou_def_progress_dialog
    private var rootView: LinearLayout? = null
    private var msgView: TextView? = null

    init {
        // These hooks run inside this constructor, before any subclass property initializers, so
        // overrides of layoutId and initViewOrData must not rely on subclass fields.
        setContentView(layoutId())
        initViewOrData()
        //配置dialog宽度高度
        val window = window!!
        val lp = window.attributes
        lp.width = dialogWidth()
        lp.height = dialogHeight()
        lp.dimAmount = dimAmount()
        lp.gravity = gravity()
        window.attributes = lp
    }

    /**
     *
     * 初始化时的布局和数据
     */
    protected open fun initViewOrData() {
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        rootView = findViewById(R.id.content)
        msgView = findViewById(R.id.app_dialog_title)
    }

    /**
     *
     * 显示进度条
     *
     * @param msg 要显示的信息
     */
    fun show(msg: String?) {
        rootView?.let {
            // Null or empty text hides the title and pads the root 10dp on each side, e.g. 20px at
            // density 2.0; any other text clears the padding and shows the title.
            if(msg.isNullOrEmpty()) {
                val resources = context.resources
                   val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
                it.setPadding(padding, padding, padding, padding)
                msgView?.apply { visibility = View.GONE }
            } else {
                it.setPadding(0,0,0,0)
                msgView?.apply {
                    text = msg
                    visibility = View.VISIBLE
                }
            }
        }
        // Calling again while the dialog is showing only updates the text and padding.
        if (!isShowing) show()
    }

    /**
     * 关闭 需协程取消
     */
    override fun dismiss() {
        httpTag?.let {cancelHttpRequest(it)}
        super.dismiss()
    }

    /**
     * dialog的宽度
     *
     * @return
     */
    protected open fun dialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * dialog的高度
     *
     * @return
     */
    protected open fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 透明度
     *
     * @return
     */
    protected open fun dimAmount(): Float {
        return 0.5f
    }

    /**
     * 位置
     * 参见 [Gravity]
     *
     * @return
     */
    protected fun gravity(): Int {
        return Gravity.CENTER
    }

    companion object {
        val TAG: String = AppProgressDialog::class.java.simpleName
        const val MSG = "msg"
    }

}
