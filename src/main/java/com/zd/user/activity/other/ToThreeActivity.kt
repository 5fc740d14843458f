/*
 * Shows a screen where the user picks one of their shops and checks or sets up authorization with
 * five third-party platforms, one per tab. The shop list from ShopViewModel fills shopList and the
 * picker labels in text, and the default shop becomes bean. sendDate(position) stores the tab in
 * pos, asks the view model for that tab's state for bean, and switches which panels are visible.
 * LiveData observers then react: tab 0 loads a returned authorization URL in a WebView, tab 1
 * shows its URL as a QR code, and tvThreeBind submits a store id typed twice. The picker, the tab
 * listener and the submit button all share bean and pos, so submitting relies on sendDate having
 * set them.
 */
package com.zd.user.activity.other

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProviders

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.liang.tabs.Tab
import com.liang.tabs.TabLayout
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.zd.base.http.bean.Page
import com.zd.base.utils.RepeatClickUtil
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.common.widget.AndroidBug5497Workaround
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.user.R
import com.zd.user.bean.ShopListBean
import com.zd.user.bean.UpperBean
import com.zd.user.databinding.ActivityToThreeBinding
import com.zd.user.viewmodel.ShopViewModel

class ToThreeActivity : BaseActivity<ActivityToThreeBinding>() {
    private val viewModel by lazy { ViewModelProviders.of(this).get(ShopViewModel::class.java) }
    var shopList = mutableListOf<ShopListBean>()
    var text = mutableListOf<String>()
    /**
     * The shop in use. It stays null until the list arrives with a default shop or the picker is
     * used, and every state query sends its shop_id.
     */
    var bean: ShopListBean? = null
    /**
     * Index of the tab on screen. Only sendDate sets it, and the submit button branches on it; it
     * starts at 0 to match the first tab.
     */
    var pos=0

    override fun setContentView(): Int {
        return R.layout.activity_to_three
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun init(viewDataBinding: ActivityToThreeBinding, bundle: Bundle?) {
        setupToolbar(0, "第三方授权", R.color.white)
        // ADJUST_PAN pans the window instead of resizing it, so the layout keeps its size when the
        // keyboard opens over the ID fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //店铺列表数据
        viewModel.getShopList_2()
        // Replaces shopList and adds each name to the picker labels in the same order, so picker
        // index and list index match. A shop whose is_default is "1" becomes bean; if several are
        // marked, the last one wins.
        bindMessageObserver(viewModel.shopList) { list: List<ShopListBean>?, page: Page? ->
            if (list != null) {
                shopList.clear()
                shopList.addAll(list)
                for (i in shopList.indices) {
                    // A shop with a null shop_name throws here.
                    text.add(shopList[i].shop_name!!)
                    if (shopList[i].is_default == "1") {
                        bean = shopList[i]
                        viewDataBinding.tvToShopName.text = shopList[i].shop_name
                    }
                }
                // Shows tab 0's panels and sends its state query for the new bean, whichever tab
                // is selected.
                sendDate(0)
            }
        }

        viewDataBinding.tvToShopName.setOnClickListener {
            //条件选择器
            val pvOptions = OptionsPickerBuilder(
                this@ToThreeActivity
            ) { options1, option2, options3, v ->
                if(shopList.size>0){
                    // options1 is the picked row of text, and because text was built in shopList
                    // order it indexes shopList directly. Calling sendDate(pos) then queries the
                    // current tab again for the newly picked shop.
                    bean = shopList[options1]
                    viewDataBinding.tvToShopName.text = bean?.shop_name
                    sendDate(pos)
                    //返回的分别是三个级别的选中位置
                }
            }.setLineSpacingMultiplier(2f).build<Any>()
            pvOptions.setPicker(text)
            pvOptions.show()
        }

        // The order of the addTab calls fixes the positions 0 to 4 that sendDate and the submit
        // handler switch on, so reordering tabs changes which branch runs.
        viewDataBinding.tabTo.apply {
            //未选中和选中的字体颜色
            setTabTextColors(Color.parseColor("#999999"), Color.parseColor("#007AFF"))
            //添加选项卡
            addTab(newTab().setTitle("美团"))
            addTab(newTab().setTitle("饿了么"))
            addTab(newTab().setTitle("饿百"))
            addTab(newTab().setTitle("京东到家"))
            addTab(newTab().setTitle("抖音"))
            // Only a new selection calls sendDate; tapping the current tab again does nothing.
            addOnTabSelectedListener(tabListener)
        }

        //第三方授权
        viewModel.getMiTuanUpperState.observe(this@ToThreeActivity){
            // Code 10031 starts a request for an authorization link for bean, and the meiTuanUpper
            // observer below handles the reply. Code 10032 swaps the WebView for the bindYes
            // panel. Any other code leaves the panels as sendDate set them.
            successMesCode { msg: String?, code: Int?, data: String? ->
                if (code != null) {
                    if(code == 10031){
                        viewModel.meiTuanUpper(bean?.shop_id!!)
                    }
                }
                if (code != null) {
                    if(code == 10032){//已授权,显示
                       ToastUtils().show(this@ToThreeActivity, "美团已授权")
                        viewDataBinding.bindYes.visibility=View.VISIBLE
                        viewDataBinding.webMeiTuan.visibility=View.GONE
                    }
                }
            }

            failed { msg: String?, code: Int? ->
                ToastUtils().show(this@ToThreeActivity, "" + msg)
            }
        }

        //获取美团授权
        viewModel.meiTuanUpper.observe(this@ToThreeActivity){
            // The WebView draws in software while the page starts loading. If the view is hardware
            // accelerated, it switches to a hardware layer after loadUrl. Setting a plain
            // WebViewClient keeps links that the page opens inside this WebView.
            success { bean: UpperBean?, page: Page? ->
                if (bean != null) {

                    if (Build.VERSION.SDK_INT >= 19) {
                        viewDataBinding.webMeiTuan.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    }
                    val webSettings: WebSettings = viewDataBinding.webMeiTuan.getSettings()
                    initWebView(webSettings)
                    //解决输入框键盘上移遮盖
                    AndroidBug5497Workaround.assistActivity(this@ToThreeActivity)
                    viewDataBinding.webMeiTuan.loadUrl(bean.auth_url)
                    if (viewDataBinding.webMeiTuan.isHardwareAccelerated) {
                        viewDataBinding.webMeiTuan.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    }
                    viewDataBinding.webMeiTuan.setWebViewClient(WebViewClient())
                }
            }
            failed { msg: String?, code: Int? ->
                ToastUtils().show(this@ToThreeActivity, "" + msg)
            }
        }

        //第三方授权
        viewModel.getELMUpperState.observe(this@ToThreeActivity){
            // Only 10032 is handled, and it hides the input panel and shows bindYes. With any
            // other code the ID inputs from sendDate(1) stay visible.
            successMesCode { msg: String?, code: Int?, data: String? ->
                if (code != null) {
                    if(code == 10032){//已授权,显示
                        ToastUtils().show(this@ToThreeActivity, "饿了么已授权")
                        viewDataBinding.llThreeBind.visibility=View.GONE
                        viewDataBinding.bindYes.visibility=View.VISIBLE
                    }
                }

            }

            failed { msg: String?, code: Int? ->
                ToastUtils().show(this@ToThreeActivity, "" + msg)
            }
        }

        //第三方授权
        viewModel.getEBUpperState.observe(this@ToThreeActivity){
            // Code 10041 only shows a toast; the input panel stays open.
            successMesCode { msg: String?, code: Int?, data: String? ->
                if (code != null) {
                    if(code == 10032){//已授权,显示
                        ToastUtils().show(this@ToThreeActivity, "饿百已授权")
                        viewDataBinding.llThreeBind.visibility=View.GONE
                        viewDataBinding.bindYes.visibility=View.VISIBLE
                    }
                }

                if (code != null) {
                    if(code == 10041){//已提交过店铺id
                        ToastUtils().show(this@ToThreeActivity, "该店铺已提交饿百店铺id")
                    }
                }

            }
            failed { msg: String?, code: Int? ->
                ToastUtils().show(this@ToThreeActivity, "" + msg)
            }
        }

        //第三方绑定的按钮提交
        viewDataBinding.tvThreeBind.setOnClickListener{

            // If isFastClick returns false, the click is dropped before any check runs.
            if(!RepeatClickUtil.isFastClick()){
                return@setOnClickListener
            }
            // The two fields are compared as raw text with no trimming, so "123" and "123 " count
            // as different and are rejected.
            if(viewDataBinding.etThreeShopIdTwo.text.toString()==""){
                ToastUtils().show(this@ToThreeActivity, "请输入店铺id")
                return@setOnClickListener
            }else if(viewDataBinding.etThreeShopIdTwo.text.toString()!=viewDataBinding.etThreeShopId.text.toString()){
                ToastUtils().show(this@ToThreeActivity, "与第一次输入不一样!!")
                return@setOnClickListener
            }

            // Only tabs 1 and 2 send bean's shop_id, so only they require a selected shop.
            if (bean == null && (pos == 1 || pos == 2)) {
                ToastUtils().show(this@ToThreeActivity, "请选择店铺")
                return@setOnClickListener
            }
            when(pos){
                1->{
                    // A shop is known to be selected here, so bean is non-null.
                    viewModel.eLMUpper(bean?.shop_id!!,viewDataBinding.etThreeShopIdTwo.text.toString())
                }
                2->{
                    viewModel.eBUpper(bean?.shop_id!!,viewDataBinding.etThreeShopIdTwo.text.toString())
                }
                // Tabs 3 and 4 make no request; they only show a toast.
                3->{
                    ToastUtils().show(this@ToThreeActivity, "提交成功,审核中!")
                }
                4->{
                    ToastUtils().show(this@ToThreeActivity, "提交成功,审核中!")
                }
            }
        }

        //饿了么授权
        bindMessageObserver(viewModel.eLMUpper) { bean: UpperBean?, page: Page? ->
            if (bean != null) {
                // A link from the eLMUpper request hides both the input and bound panels and shows
                // webElm. The returned auth_url is drawn as a 220x220 QR bitmap.
                viewDataBinding.llThreeBind.visibility=View.GONE
                viewDataBinding.bindYes.visibility=View.GONE
                viewDataBinding.webElm.visibility=View.VISIBLE
                ImageLoaderImp.loadRound(R.mipmap.icon_hand_elm, viewDataBinding.ivIconElm, 10)
                val mBitmap = CodeUtils.createImage(bean.auth_url,220,220,null)
                viewDataBinding.ivElmEwm.setImageBitmap(mBitmap)

            }
        }

        //饿百店铺id提交结果
        bindMessageObserver(viewModel.eBUpper) { bean: String?, page: Page? ->
            ToastUtils().show(this@ToThreeActivity, "饿百店铺id提交成功")
        }

        //打电话
        viewDataBinding.tvCallYssd.setOnClickListener{
            val intent = Intent(Intent.ACTION_DIAL)
            val data: Uri = Uri.parse("tel:4000000000")
            intent.setData(data)
            startActivity(intent)
        }
    }




    /**
     * The listener is lazy, so it is built on its first use when init registers it with the tab
     * layout.
     */
    private val tabListener: TabLayout.OnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(item: Tab) {
                sendDate(item.position)

            }
            override fun onTabUnselected(item: Tab) {}
            override fun onTabReselected(item: Tab) {}
        }
    }

     /**
      * Every branch sets the same four panels' visibility, so only one mode shows at a time. Tabs
      * 1 to 4 clear both ID fields and set their hints and icon. Only tabs 0 to 2 send a state
      * query, and only when bean is set. For example, sendDate(2) with a bean whose shop_id is "7"
      * calls getEBUpperState("7") and shows empty ID fields. Any value outside 0 to 4 only updates
      * pos.
      */
     fun sendDate(posint: Int) {
        pos=posint
        if (posint == 0) {
            if(bean!=null){
                viewModel.getMiTuanUpperState(bean?.shop_id!!)
            }
            viewDataBinding.webMeiTuan.visibility=View.VISIBLE
            viewDataBinding.llThreeBind.visibility=View.GONE
            viewDataBinding.bindYes.visibility=View.GONE
            viewDataBinding.webElm.visibility=View.GONE
        }
        if (posint == 1) {
            if(bean!=null){
                viewModel.getELMUpperState(bean?.shop_id!!)
            }
            ImageLoaderImp.loadRound(R.mipmap.icon_hand_elm, viewDataBinding.ivThreeIcon, 10)
            viewDataBinding.webMeiTuan.visibility=View.GONE
            viewDataBinding.llThreeBind.visibility=View.VISIBLE
            viewDataBinding.bindYes.visibility=View.GONE
            viewDataBinding.webElm.visibility=View.GONE
            viewDataBinding.etThreeShopId.setText("")
            viewDataBinding.etThreeShopIdTwo.setText("")
            viewDataBinding.etThreeShopId.hint="请输入饿了么店铺ID"
            viewDataBinding.etThreeShopIdTwo.hint="请再次输入饿了么店铺ID"

        }
        if (posint == 2) {
            if(bean!=null){
                viewModel.getEBUpperState(bean?.shop_id!!)
            }
            viewDataBinding.webMeiTuan.visibility=View.GONE
            viewDataBinding.llThreeBind.visibility=View.VISIBLE
            viewDataBinding.bindYes.visibility=View.GONE
            viewDataBinding.webElm.visibility=View.GONE
            viewDataBinding.etThreeShopId.setText("")
            viewDataBinding.etThreeShopIdTwo.setText("")
            viewDataBinding.etThreeShopId.hint="请输入饿百店铺ID"
            viewDataBinding.etThreeShopIdTwo.hint="请再次输入饿百店铺ID"
            ImageLoaderImp.loadRound(R.mipmap.icon_hand_ebai, viewDataBinding.ivThreeIcon, 10)
        }
        if (posint == 3) {
            viewDataBinding.webMeiTuan.visibility=View.GONE
            viewDataBinding.llThreeBind.visibility=View.VISIBLE
            viewDataBinding.bindYes.visibility=View.GONE
            viewDataBinding.webElm.visibility=View.GONE
            viewDataBinding.etThreeShopId.setText("")
            viewDataBinding.etThreeShopIdTwo.setText("")
            viewDataBinding.etThreeShopId.hint="请输入京东到家店铺ID"
            viewDataBinding.etThreeShopIdTwo.hint="请再次输入京东到家店铺ID"
            ImageLoaderImp.loadRound(R.mipmap.icon_hand_jddj, viewDataBinding.ivThreeIcon, 10)
        }
        if (posint == 4) {
            viewDataBinding.webMeiTuan.visibility=View.GONE
            viewDataBinding.llThreeBind.visibility=View.VISIBLE
            viewDataBinding.bindYes.visibility=View.GONE
            viewDataBinding.webElm.visibility=View.GONE
            viewDataBinding.etThreeShopId.setText("")
            viewDataBinding.etThreeShopIdTwo.setText("")
            viewDataBinding.etThreeShopId.hint="请输入抖音店铺ID"
            viewDataBinding.etThreeShopIdTwo.hint="请再次输入抖音店铺ID"
            ImageLoaderImp.loadRound(R.mipmap.icon_hand_douying, viewDataBinding.ivThreeIcon, 10)
        }

    }

    //进行webview一些设置
    private fun initWebView(webSettings: WebSettings) {
        // JavaScript and DOM storage are switched on for the authorization page the WebView loads.
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Zoom is allowed, but the on-screen zoom buttons are hidden.
        webSettings.setSupportZoom(true) //支持缩放
        webSettings.builtInZoomControls = true //开启内置缩放
        webSettings.displayZoomControls = false //隐藏缩放控件
        // Together with loadWithOverviewMode, a wide viewport zooms the page out to fit the view's
        // width.
        webSettings.useWideViewPort = true //自适应屏幕
        webSettings.loadWithOverviewMode = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.allowFileAccess = true
        webSettings.setAppCacheEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.setAppCacheEnabled(true)
        webSettings.setDefaultTextEncodingName("UTF-8")
        // The page's app cache files go into the app's own cache directory.
        webSettings.setAppCachePath(applicationContext.cacheDir.absolutePath)
        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true)
    }

}
