/*
 * Lets the user build a delivery address in three ways and returns it to the calling screen.
 * Pasted free text is sent to the view model for recognition, which fills name, phone and region.
 * The recognised detail then drives a map POI keyword search whose hits appear in a bottom dialog.
 * An AddressHis can also be posted over EventBus by the search screen. Picking a dialog item or
 * receiving such an event sets `address` and clears `isDisText`. The confirm button validates
 * everything, stores the address through ProjectDao and finishes with result code 1.
 */
package com.zd.order.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.zd.base.http.bean.Page
import com.zd.base.router.arouterBuild
import com.zd.base.utils.logd
import com.zd.base.utils.PwdCheckUtil
import com.zd.common.db.AddressHis
import com.zd.common.db.ProjectDao
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.order.R
import com.zd.order.adapter.AddressHisAdapter
import com.zd.order.bean.DisTextBean
import com.zd.order.databinding.ActivitySelectAddressBinding
import com.zd.order.viewmodel.OtherViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//地址选择
class SelectAddressActivity : BaseActivity<ActivitySelectAddressBinding>() {
    /**
     * Scoped to this activity; `textDis` is both called to start recognition and observed for its
     * result in init.
     */
    private val viewModelShop: OtherViewModel by lazy { ViewModelProviders.of(this@SelectAddressActivity).get(OtherViewModel::class.java) }
    /**
     * The chosen address. It stays null until a dialog item or a matching event sets it. Confirm
     * mutates this same object's phone and name before storing it.
     */
    private var address: AddressHis? = null

    private val adapter: AddressHisAdapter by lazy { AddressHisAdapter() }

    /**
     * True after text recognition has filled the form but before a concrete address was picked.
     * Confirm refuses while it is true, so recognised text alone can never be submitted.
     */
    private var isDisText = false

    override fun setContentView(): Int = R.layout.activity_select_address

    override fun init(viewDataBinding: ActivitySelectAddressBinding, bundle: Bundle?) {
        setupToolbar(title = "收货地址", backgroundColor = R.color.white)
        EventBus.getDefault().register(this)
        viewDataBinding.llAddressGet.setOnClickListener {
            // Opens the search screen with type "1". onMessageEvent only accepts AddressHis events
            // whose type is "1".
            arouterBuild("/order/SearchAddress").withString("type", "1").navigation()
        }
        viewDataBinding.tvMsgDis.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only an exactly empty field is rejected; whitespace-only text is still sent for
                // recognition.
                if (viewDataBinding.etMsgOrder.text.toString() == "") {
                    ToastUtils().show(this@SelectAddressActivity, "请输入需要识别的地址,手机号,姓名")
                    return
                }
                viewModelShop.textDis(viewDataBinding.etMsgOrder.text.toString())
            }
        })
        viewDataBinding.tvDisCancel.setOnClickListener {
            viewDataBinding.etMsgOrder.setText("")
        }
        // The page argument is unused. A null payload leaves the form untouched.
        this.bindMessageObserver(viewModelShop.textDis) { data: DisTextBean?, page: Page? ->
            data?.run {
                isDisText = true
                viewDataBinding.etOrderName.setText(data.name)
                viewDataBinding.etOrderPhone.setText(data.phone)
                viewDataBinding.tvOrderAddressDetailed.visibility = View.VISIBLE
                viewDataBinding.tvOrderAddress.text = data.address
                viewDataBinding.tvOrderAddressDetailed.text = data.address_detail
                // The detailed text is the search keyword and the recognised region is the search
                // area; without a keyword a prompt is shown, and a missing region searches nationwide.
                val keyWord = data.address_detail
                if (keyWord == null) {
                    ToastUtils().show(this@SelectAddressActivity, "请选择收货地址")
                } else {
                    doSearchQuery(keyWord, data.address ?: "")
                }
            }
        }
        viewDataBinding.tvAddressYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Checks run in a fixed order: a selection exists, then phone present, phone
                // format, name present, no pending recognition, then each required address field.
                // The first failure shows a toast and stops.
                if (address == null) {
                    ToastUtils().show(this@SelectAddressActivity, "请选择收货地址")
                    return
                }
                if(viewDataBinding.etOrderPhone.text.toString() =="") {
                    ToastUtils().show(this@SelectAddressActivity, "请输入收货人手机号")
                    return
                }
                if(!PwdCheckUtil.isMobileNO(viewDataBinding.etOrderPhone.text.toString())){
                    ToastUtils().show(this@SelectAddressActivity, "手机号不正确")
                    return
                }

                if(viewDataBinding.etOrderName.text.toString() =="") {
                    ToastUtils().show(this@SelectAddressActivity, "请输入收货人姓名")
                    return
                }
                // This comes after the null check on address, so an address picked earlier is
                // still rejected if text was recognised afterwards.
                if(isDisText){
                    ToastUtils().show(this@SelectAddressActivity, "请选择收货地址")
                    return
                }

                // Province, city, district, address, address_detailed and shop_lng must each be
                // non-null. That is why the toString calls below never produce the text "null" for
                // them.
                if (address?.province == null) {
                    ToastUtils().show(this@SelectAddressActivity, "收货地址错误,请重新选择")
                    return
                }
                if (address?.city == null) {
                    ToastUtils().show(this@SelectAddressActivity, "收货地址错误,请重新选择")
                    return
                }
                if (address?.district == null) {
                    ToastUtils().show(this@SelectAddressActivity, "收货地址错误,请重新选择")
                    return
                }
                if (address?.address == null) {
                    ToastUtils().show(this@SelectAddressActivity, "收货地址错误,请重新选择")
                    return
                }
                if (address?.address_detailed == null) {
                    ToastUtils().show(this@SelectAddressActivity, "收货地址错误,请重新选择")
                    return
                }
                if (address?.shop_lng == null) {
                    ToastUtils().show(this@SelectAddressActivity, "收货地址错误,请重新选择")
                    return
                }

                // Writing the typed phone and name onto the object means the record given to
                // ProjectDao carries the current form values, not the ones from the event or
                // search.
                address?.apply {
                    phone = viewDataBinding.etOrderPhone.text.toString()
                }
                address?.apply {
                    name = viewDataBinding.etOrderName.text.toString()
                }
                ProjectDao.getInstance(this@SelectAddressActivity).selectAddress(address)

                val intent = Intent(this@SelectAddressActivity, OrderSendActivity::class.java)
                intent.putExtra("receiver_name", viewDataBinding.etOrderName.text.toString())
                intent.putExtra("receiver_phone", viewDataBinding.etOrderPhone.text.toString())
                intent.putExtra(
                    "receiver_address",
                    address?.province.toString() + address?.city.toString() + address?.district.toString() + address?.address_detailed + address?.address+viewDataBinding.etOrderAddressDe.text.toString()
                )
                intent.putExtra("address", address?.address)
                intent.putExtra("address_detailed", address?.address_detailed)
                intent.putExtra("receiver_lat", address?.shop_lat)
                intent.putExtra("receiver_lng", address?.shop_lng)
                intent.putExtra("code", viewDataBinding.etOrderPhoneTwo.text.toString())
                // The result code is 1, not RESULT_OK, so the caller must test for 1.
                this@SelectAddressActivity.setResult(1, intent)
                finish()
            }
        })

        // The dialog layout is inflated once, lazily, on first access here. Its list shows POI
        // hits through the shared adapter.
        val rv = disDialog.findViewById<RecyclerView>(R.id.rv_dis_address)
        rv.layoutManager = LinearLayoutManager(this@SelectAddressActivity)
        val tv_search: TextView = disDialog.findViewById(R.id.tv_search)
        // Lets the user leave the hit list for the search screen, using the same route and type as
        // the main address row.
        tv_search.setOnClickListener {
            arouterBuild("/order/SearchAddress").withString("type", "1").navigation()
        }
        rv.adapter = adapter
        // The dialog sits at the bottom at full width. It closes only through an item pick or the
        // back key.
        mDialog.setContentView(disDialog)
        //屏蔽点击空白区域时，弹窗就会自动消失的效果
        mDialog.setCanceledOnTouchOutside(false)
        val window = mDialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
        }
        //调整dialog背景大小
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        adapter.setOnItemClickListener(object : AddressHisAdapter.OnItemClickListener {
            // The dialog is only shown after recognition has already made the detailed text
            // visible, so visibility is not touched here.
            override fun onItem(address: AddressHis) {
                isDisText =false
                mDialog.dismiss()
                this@SelectAddressActivity.address = address

                viewDataBinding.tvOrderAddress.text = address.address
                viewDataBinding.tvOrderAddressDetailed.text = address.address_detailed
            }
        })
    }

    /**
     * An anonymous Dialog subclass built with the ligDialogStyle theme. Its content is attached in
     * init.
     */
    val mDialog: Dialog by lazy { object : Dialog(this@SelectAddressActivity, R.style.ligDialogStyle) {} }
    private val disDialog: View by lazy {
        //设置布局
        View.inflate(this@SelectAddressActivity, R.layout.dialog_dis_address, null)
    }

    /**
     * Runs on the main thread. Events with a non-null addShop or a type other than "1" are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AddressHis) {
        if (event.addShop == null && event.type == "1") {
            isDisText =false
            address = event
            logd("address:$address")
            viewDataBinding.tvOrderAddressDetailed.visibility = View.VISIBLE
            viewDataBinding.tvOrderAddress.text = address?.address
            viewDataBinding.tvOrderAddressDetailed.text = address?.address_detailed
            // Phone and name are copied into the form only when they are not the empty string, so
            // an event without contact details keeps what the user typed.
            if (address?.phone != "") {
                viewDataBinding.etOrderPhone.setText(address?.phone)
            }
            if (address?.name != "") {
                viewDataBinding.etOrderName.setText(address?.name)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in init so the bus holds no reference after the activity is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
    /**
     * 开始进行poi搜索
     */
    private fun doSearchQuery(keyWord: String, city: String) {
        logd("keyWord:$keyWord,city:$city")
        val query = PoiSearch.Query(keyWord, "", city)// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.pageSize = 10// 设置每页最多返回多少条poiitem
        query.pageNum = 0//设置查询页码
        // A new PoiSearch is built on every call. The listener is attached before searchPOIAsyn,
        // because results arrive only through the callback.
        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
            }

            // Results are used only when rCode equals 1000. Any other code ends silently, with no
            // toast and no dialog.
            override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
                //返回 POI 搜索结果。
                if (rCode == 1000) {
                    if (poiResult?.pois?.size!! > 0) {
                        val listData: MutableList<AddressHis> = mutableListOf()
                        // Each PoiItem becomes an AddressHis built from province name, city name,
                        // area name, title, snippet, then longitude and latitude as strings.
                        poiResult.pois.forEach {
                            listData.add(
                                AddressHis(
                                        it.provinceName, it.cityName, it.adName, it.title, it.snippet,
                                        it.latLonPoint.longitude.toString(),
                                        it.latLonPoint.latitude.toString()
                                )
                            )
                        }
                        // Previous hits are cleared before the new page is added, so the list
                        // always shows one search at most ten items long.
                        adapter.clear()
                        adapter.addAll(listData)
                        mDialog.show()
                    }
                }
            }
        })
        poiSearch.searchPOIAsyn()
    }


}
