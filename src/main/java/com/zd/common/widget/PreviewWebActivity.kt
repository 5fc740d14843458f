/*
 * Shows a web page in a WebView whose toolbar carries either the given title or, when that is
 * empty, the title the page reports. The companion injector class sets title, subTitle and webUrl
 * from intent extras. init configures the view, its settings and its clients, and lazy loads
 * webUrl. The lifecycle overrides pass pause, resume and destroy on to the WebView, and Back steps
 * through the page history before it leaves the activity.
 */
package com.zd.common.widget

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.LayoutRes
import androidx.core.util.Pools
import com.alibaba.android.arouter.facade.annotation.Route
import com.zd.common.R
import com.zd.common.bean.FunAction
import com.zd.common.databinding.ActivityPreviewWebBinding

@Route(path = "/common/PreviewWeb")
class PreviewWebActivity : BaseActivity<ActivityPreviewWebBinding>() {

    companion object{
        /**
         * Pool holding at most one FunAction; startPreviewWebActivity stores its callback in the
         * instance it leaves here.
         */
        val funAction = Pools.SimplePool<FunAction>(1)
    }

    @JvmField
    var title = ""

    @JvmField
    var subTitle = ""

    /**
     * Stays empty when no URL extra is given, and then lazy loads nothing.
     */
    @JvmField
    var webUrl = ""

    override fun init(viewDataBinding: ActivityPreviewWebBinding, savedInstanceState: Bundle?) {
        //硬件加速兼容
        if (Build.VERSION.SDK_INT >= 19) {
            viewDataBinding!!.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        val settings = viewDataBinding.webView.getSettings()
        //初始化webView配置
        initWebView(settings)
        //解决输入法弹出
        AndroidBug5497Workaround.assistActivity(this)
        // Runs after the software layer is set above, so on a hardware-accelerated view the
        // hardware layer type is the one that remains.
        if (viewDataBinding.webView.isHardwareAccelerated()) {
            viewDataBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        //设置webView不跳转外部浏览器
        viewDataBinding.webView.setWebViewClient(WebViewClient())
        viewDataBinding.webView.setWebChromeClient(WebChromeClient())
        // With no title supplied, this client replaces the plain one set just above, so the
        // toolbar follows each title the loaded page reports; otherwise the given title stays
        // fixed.
        if (title == "") {
            viewDataBinding.webView.setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String) {
                    setupToolbar(title = title)
                }
            })
        }
        // Sets the first toolbar text; with an empty title it stays empty until the page reports
        // its own.
        setupToolbar(title = title)
    }

    @LayoutRes
    override fun setContentView(): Int {
        return R.layout.activity_preview_web
    }

    /**
     * JavaScript may open windows on its own, zoom works by gesture with no on-screen buttons, and
     * pages are laid out on a wide viewport scaled to fit the screen.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(settings: WebSettings) {
        settings!!.javaScriptEnabled = true
        //开启JavaScript支持
        settings!!.javaScriptCanOpenWindowsAutomatically = true
        settings!!.setSupportZoom(true)
        //支持自动缩放
        settings!!.builtInZoomControls = true
        settings!!.displayZoomControls = false
        settings!!.useWideViewPort = true
        settings!!.loadWithOverviewMode = true
        //调整到适合webView的大小
        settings!!.cacheMode = WebSettings.LOAD_DEFAULT
        settings!!.allowFileAccess = true
        //是否可访问本地文件，默认值 true
        settings!!.setAppCacheEnabled(true)
        settings!!.domStorageEnabled = true
        settings!!.setAppCacheEnabled(true)
        //是否使用缓存
        settings!!.defaultTextEncodingName = "UTF-8"
        //设置编码格式
        settings!!.setAppCachePath(applicationContext.cacheDir.absolutePath)
        //设置缓存的路径
        settings!!.domStorageEnabled = true
        //开启 DOM storage API 功能
        settings!!.databaseEnabled = true
        //开启 database storage API 功能
    }

    override fun lazy(savedInstanceState: Bundle?) {
        // An empty URL leaves the WebView blank instead of loading an empty address.
        if(webUrl.isNotEmpty()){
            viewDataBinding.webView.loadUrl(webUrl)
        }
    }

    override fun onPause() {
        super.onPause()
        viewDataBinding.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any pending load is stopped before destroy releases the WebView; the view must not be
        // used after this.
        viewDataBinding.webView.stopLoading()
        viewDataBinding.webView.destroy()
    }

    override fun onResume() {
        super.onResume()
        viewDataBinding.webView.onResume()
    }

    override fun onBackPressed() {
        // Back first walks the page history, and it closes the activity only when there is no
        // earlier page.
        if(viewDataBinding.webView.canGoBack()){
            viewDataBinding.webView.goBack()
        }else{
            super.onBackPressed()
        }
    }

}
