/*
 * Lets the user pick an address from search history, a keyword point-of-interest search, or places
 * near the current position, all shown in one list. init registers for EventBus, loads saved
 * history when type is "1", starts location behind a permission check, and runs a new search on
 * every text change. A one-shot location fix fills in the city unless a CityGet event already set
 * one, then may run an empty-keyword search within 2000 m. Tapping an item posts it, tagged with
 * type, on EventBus and closes the screen.
 */
package com.zd.order.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.zd.base.router.startActivity
import com.zd.base.utils.logd
import com.zd.common.bean.CityGet
import com.zd.common.db.AddressHis
import com.zd.common.db.ProjectDao
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.order.R
import com.zd.order.adapter.AddressHisAdapter
import com.zd.order.databinding.ActivitySearchAddressBinding
import com.zd.order.viewmodel.TencentViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchAddressActivity : BaseActivity<ActivitySearchAddressBinding>() {
    private val adapter by lazy { AddressHisAdapter() }
    val mModel by lazy { ViewModelProviders.of(this).get(TencentViewModel::class.java) }
    @JvmField
    var type: String? = ""
    var cityCode: String? = null
    var cityName: String? = null
    /**
     * Set once a city arrives by CityGet; after that, location fixes no longer overwrite cityName,
     * cityCode or the city label.
     */
    var isGetCity = false

    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    val params = HashMap<String, String>()

    override fun setContentView(): Int = R.layout.activity_search_address

    override fun init(viewDataBinding: ActivitySearchAddressBinding, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        viewDataBinding.rvSearchHistory.layoutManager = LinearLayoutManager(this)
        viewDataBinding.rvSearchHistory.adapter = adapter
        // History is shown only for type "1", and an empty history table leaves the list
        // untouched.
        if (type == "1") {
            val selectAddressHis = ProjectDao.getInstance(this).selectSearchAddressHis()
            logd("搜索历史记录: ${selectAddressHis.size}")
            if (selectAddressHis.size > 0) {
                adapter.clear()
                adapter.addAll(selectAddressHis)
                adapter.setType("his")
            }
        }
        // Runs getLocation at once if permission is already held; otherwise the permission result
        // callback starts it.
        getLocationWithPermissionCheck()
        viewDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {

            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Each keystroke starts a new asynchronous search of the whole field text, with no
                // location bound, limited to cityName.
                doSearchQuery(viewDataBinding.etSearch.text.toString(), null)
            }
        })

        viewDataBinding.back.setOnClickListener {
            onBackPressed()
        }

        adapter.setOnItemClickListener(object : AddressHisAdapter.OnItemClickListener {
            override fun onItem(address: AddressHis) {
                // The chosen entry carries this screen's type, so subscribers receive both
                // together before the screen closes.
                address.type = type
                EventBus.getDefault().post(address)
                onBackPressed()
            }
        })
        viewDataBinding.llSearchCity.setOnClickListener {
            "/order/CityPicker".startActivity()
        }
        // Results from tencentPOI replace the list only when data is non-null; the page value is
        // not used.
        mModel.tencentPOI.observe(this) {
            success { data, page ->
                if (data != null) {
                    val list = arrayListOf<AddressHis>()
                    data.forEach {
                        list.add(
                                AddressHis(it.ad_info?.province, it.ad_info?.city, it.ad_info?.district, it.title, it.address,
                                        it.location?.lng, it.location?.lat)
                        )
                    }
                    adapter.clear()
                    adapter.addAll(list)
                    adapter.setType("address")
                }

            }

        }
    }

    fun getLocation() {
        mLocationClient = AMapLocationClient(this)
        mLocationClient?.setLocationListener(mAMapLocationListener)
        mLocationOption = AMapLocationClientOption()
        mLocationOption?.isOnceLocation = true
        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.startLocation()

    }

    /**
     * Delivered on the main thread because it writes to a view; cityCode keeps whatever the last
     * location fix stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: CityGet) {
        isGetCity = true
        cityName = data.name
        viewDataBinding.tvSearchCity.text = cityName
    }

    private fun doSearchQuery(str: String, pos: LatLonPoint?) {
        // The search uses the keyword and cityName, with no category; cityName stays null until a
        // fix or a city pick. Each search asks for page 0 with 10 results.
        val query = PoiSearch.Query(str, "", cityName)
        query.setPageSize(10)
        query.pageNum = 0
        val poiSearch = PoiSearch(this, query)
        if (pos != null) {
            // Limits results to a 2000 m radius around pos, sorted by distance.
            val bound = PoiSearch.SearchBound(pos, 2000, true)
            poiSearch.setBound(bound)
        }
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                // Only rCode 1000, the library's success code, changes the list; other codes and
                // zero results leave the current list as it is.
                if (rCode == 1000) {
                    val poiCount = result?.pois?.size
                    if (poiCount!! > 0) {
                        val list = arrayListOf<AddressHis>()
                        result!!.pois.forEach {
                            list.add(
                                    AddressHis(it.provinceName, it.cityName, it.adName, it.title, it.snippet, it.latLonPoint.longitude.toString(), it.latLonPoint.latitude.toString())
                            )
                        }
                        //接下来可以对这些数据进行处理和展示
                        adapter.setType("address")
                        // An empty keyword, as in nearby searches, leaves the adapter's previous
                        // keyword in place.
                        if (str != "") adapter.setKeyWord(str)
                        adapter.clear()
                        adapter.addAll(list)
                    }
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

            }
        })

        poiSearch.searchPOIAsyn()
    }

    /**
     * 高德地图监听回调
     */
    val mAMapLocationListener = AMapLocationListener {
        // errorCode 0 means the fix succeeded; a fix without a city name is ignored but still
        // stops location.
        it?.run {
            if (it.errorCode == 0) {
                it.city?.let { city ->
                    if (!city.isNullOrEmpty()) {
                        logd("高德地图定位成功${it.address}经纬度:${it.latitude},${it.longitude}")
                        if (!isGetCity) {
                            this@SearchAddressActivity.cityCode = it.cityCode
                            cityName = it.city
                            viewDataBinding.tvSearchCity.text = cityName
                        }
                        val mCurrentPos = LatLonPoint(it.latitude, it.longitude)
                        // For type "1", a list already holding history rows skips the nearby
                        // search; for example, 3 history rows leave the list as history.
                        if (adapter.itemCount <= 0 && type == "1") doSearchQuery("", mCurrentPos)
                        if (type == "2") doSearchQuery("", mCurrentPos)
                    }
                }
                // Stops the client after any successful fix, even one without a city.
                mLocationClient!!.stopLocation()
            } else {
                //定位失败
                Log.e("高德地图", "location Error, ErrCode:" + it.errorCode + ", errInfo:" + it.errorInfo)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the location client before the activity stops receiving EventBus events.
        mLocationClient?.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun showNeverAskAgain() {
        ToastUtils().show(this, "权限设置提示应用权限被拒绝,为了不影响您的正常使用，请在 权限 中开启对应权限")
    }

    fun showDenied() {
        Toast.makeText(this, "无法获得权限", Toast.LENGTH_SHORT).show()
    }

    /**
     * Passes the result to the two-argument extension, which starts location when the grant
     * succeeds.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
