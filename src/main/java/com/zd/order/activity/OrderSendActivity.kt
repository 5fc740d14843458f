/*
 * Builds a delivery order from a chosen shop, a receiver address, a source platform with its day
 * number, a goods type with weight and an optional appointment time, and then submits it. Shop
 * data comes from the view model's shop list, and the address comes back as the result of
 * SelectAddressActivity. Both feed quSPoint, which redraws the shop and receiver markers and a
 * driving route on the embedded map. The order details build up in the shared order object and in
 * appointed_time, typeIndex, weight, upId and codeTwo. On submit, an appointed_time of "0" passes
 * the order to another screen by route; any other value posts a booked order through createYUOrder
 * and closes this screen once that succeeds.
 */
package com.zd.order.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.zd.base.router.arouterBuild
import com.zd.base.utils.getCurrentD
import com.zd.base.utils.getNowDateTime
import com.zd.base.utils.getResColor
import com.zd.base.utils.logd
import com.zd.base.utils.RepeatClickUtil
import com.zd.base.utils.timePointDate
import com.zd.base.utils.timeStampHourDate
import com.zd.common.db.AddressHis
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.order.R
import com.zd.order.adapter.ShopTitleAdapter
import com.zd.order.adapter.TypeWeightAdapter
import com.zd.order.adapter.UpForumAdapter
import com.zd.order.bean.AppointedTimeBean
import com.zd.order.bean.OrderInfoBean
import com.zd.order.bean.SendOrderYes
import com.zd.order.bean.ShopGetBean
import com.zd.order.bean.UpForumBean
import com.zd.order.databinding.ActivityOrderSendBinding
import com.zd.order.viewmodel.OtherViewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderSendActivity : BaseActivity<ActivityOrderSendBinding>() {
    override fun setContentView(): Int {
        return R.layout.activity_order_send
    }

    /**
     * Position of the chosen goods type in type. It is sent as goodsType plus one, so the first
     * entry is sent as 1. It stays 0 if the user never taps a type.
     */
    private var typeIndex: Int = 0
    /**
     * Id of the tapped source platform as stored in its UpForumBean, not its list position. It is
     * 0 until a platform is tapped and is sent as order_source_id.
     */
    private var upId: Int = 0
    /**
     * Shop in use. It is set either from the default entry of the loaded list or from a tap in the
     * shop dialog. Submitting while it is still null stops with a toast.
     */
    var shopBean: ShopGetBean? = null

    private val viewModelShop by lazy {
        ViewModelProviders.of(this@OrderSendActivity).get(OtherViewModel::class.java)
    }

    /**
     * Bottom sheet for picking a shop. Its content view, gravity and size are set once in init,
     * before the first show.
     */
    val mDialog by lazy {
        object : Dialog(this@OrderSendActivity, R.style.ligDialogStyle) {

        }
    }
    private val shopDialog by lazy {
        LayoutInflater.from(this@OrderSendActivity)
            .inflate(R.layout.dialog_select_shop, null)
    }

    /**
     * Bottom sheet for goods type and weight. It is configured in init the same way as mDialog.
     */
    val weightDialog by lazy {
        object : Dialog(this@OrderSendActivity, R.style.ligDialogStyle) {

        }
    }
    private val weightTypeDialog by lazy {
        LayoutInflater.from(this@OrderSendActivity)
            .inflate(R.layout.dialog_type_weight, null)
    }

    private val upForum: UpForumAdapter by lazy { UpForumAdapter() }
    private val shopAdapter: ShopTitleAdapter by lazy { ShopTitleAdapter() }
    private val typeWeightAdapter: TypeWeightAdapter by lazy { TypeWeightAdapter() }
    /**
     * Source platforms in display order. The ids run 1, 2, 3, 5, 4, 6, so the id sent never equals
     * the tapped position.
     */
    private var dataUp = mutableListOf<UpForumBean>()
    /**
     * "0" means the order is sent now. Any other value is a date-time string built by the picker
     * in getAppointedTime and turns submission into a booked order.
     */
    var appointed_time: String = "0"
    /**
     * Parallel to options2Items: entry n is the day shown in the picker's first column, and
     * options2Items[n] holds that day's times.
     */
    private var options1Items = listOf<AppointedTimeBean>()
    private val options2Items = arrayListOf<ArrayList<String>>()
    /**
     * One instance shared by every step. onActivityResult fills the receiver fields, submission
     * fills the shop, remark and source fields, and quSPoint reads the coordinates.
     */
    var order: OrderInfoBean = OrderInfoBean()
    /**
     * Weight as the text of the dialog's field. It changes only when the weight dialog is
     * confirmed or closed, so edits made while the dialog is open are not sent until then.
     */
    private var weight: String = "1"
    /**
     * When not empty, it is appended to the remark on submit.
     */
    var codeTwo = ""//分机号
    /**
     * Goods type labels. typeIndex indexes this list to build the label shown in tvTypeWeight.
     */
    private val type: MutableList<String> = mutableListOf()

    var mMapView: MapView? = null
    var aMap: AMap? = null

    /**
     * Wires every control in turn: map, platform list, shop loading and dialog, address picking,
     * submit, appointment picker, weight dialog and finally the drag handler. Each listener only
     * reads or writes the shared fields, so the order of these steps does not matter for
     * correctness.
     */
    override fun init(viewDataBinding: ActivityOrderSendBinding, savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Registration is needed for onMessageEvent to receive shop additions. onDestroy undoes
        // it.
        EventBus.getDefault().register(this)


        mMapView = viewDataBinding.mapView
        // MapView must receive onCreate with the saved state before its map is used. The later
        // lifecycle overrides forward onResume, onPause, onSaveInstanceState and onDestroy in the
        // same way.
        mMapView?.onCreate(savedInstanceState)
        aMap = mMapView?.map
        aMap?.uiSettings?.isZoomControlsEnabled = false

        dataUp.add(UpForumBean(1, R.mipmap.icon_hand_mtuan))
        dataUp.add(UpForumBean(2, R.mipmap.icon_hand_elm))
        dataUp.add(UpForumBean(3, R.mipmap.icon_hand_ebai))
        dataUp.add(UpForumBean(5, R.mipmap.icon_hand_jddj))
        dataUp.add(UpForumBean(4, R.mipmap.icon_hand_douying))
        dataUp.add(UpForumBean(6, R.mipmap.icon_hand_yssd))

        upForum.clear()
        upForum.addAll(dataUp)

        viewDataBinding.etOrderSendCode.filters = arrayOf(inputFilter)
        viewDataBinding.rvOrderSendUp.layoutManager =
            LinearLayoutManager(this@OrderSendActivity, RecyclerView.HORIZONTAL, false)
        viewDataBinding.rvOrderSendUp.adapter = upForum

        // Asynchronous request. The list arrives through the shopList observer bound below, which
        // can also pick a default shop and draw it.
        viewModelShop.getShopList_2()

        shopDialog.findViewById<RecyclerView>(R.id.rv_select_shop).layoutManager =
            LinearLayoutManager(this@OrderSendActivity)
        shopDialog.findViewById<RecyclerView>(R.id.rv_select_shop).adapter = shopAdapter

        // Tapping a platform switches from the tip row to the code row, records its id and shows
        // its icon. Tapping that icon later brings the tip row back.
        upForum.setOnItemClickListener(object : UpForumAdapter.OnItemClickListener {
            override fun onItem(upForum: UpForumBean) {
                setVis(2)
                upId = upForum.id!!
                ImageLoaderImp.loadCrop(upForum.icon!!, viewDataBinding.ivOrderSendCode)
            }
        })

        viewDataBinding.ivOrderSendCode.setOnClickListener {
            setVis(1)
        }

        // Every shop marked is_default "1" is applied in turn, so if several are marked the last
        // one wins. If none is marked, shopBean keeps its earlier value.
        bindMessageObserver(viewModelShop.shopList, { data, _ ->
            if (data != null) {
                shopAdapter.clear()
                shopAdapter.addAll(data)
                for (i in data) {
                    if (i.is_default == "1") {
                        shopBean = i
                        viewDataBinding.tvShopTitle.text = i.shop_name
                        quSPoint(i, order)
                    }
                }
            }
        })

        shopAdapter.setOnItemClickListener(object : ShopTitleAdapter.OnItemClickListener {
            override fun onItem(bean: ShopGetBean) {
                shopBean = bean
                viewDataBinding.tvShopTitle.text = bean.shop_name
                mDialog.dismiss()
                // The dialog is dismissed before the map is redrawn for the new shop.
                quSPoint(bean, order)
            }
        })
        //更多门店
        mDialog.setContentView(shopDialog)
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.window?.setGravity(Gravity.BOTTOM)
        // Full width (-1, MATCH_PARENT) and wrap-content height (-2), anchored to the bottom.
        mDialog.window?.setLayout(-1, -2)

        viewDataBinding.llShopSelect.setOnClickListener { mDialog.show() }


        // After a shop is added elsewhere, an AddressHis event with addShop set reaches
        // onMessageEvent, which reloads the list.
        shopDialog.findViewById<TextView>(R.id.tv_send_add_shop).setOnClickListener {
            arouterBuild("/user/AddShop").withString("type", "1").navigation()
        }

        // The address comes back in onActivityResult, which acts on result code 1 and ignores this
        // request code.
        viewDataBinding.llAddressGet.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@OrderSendActivity,
                    SelectAddressActivity::class.java
                ), 1
            )
        }

        //下单
        viewDataBinding.tvOrderSendYes.setOnClickListener {
            // The checks run in order: repeated fast taps, then a missing shop, then a missing
            // address. An address counts as chosen once onActivityResult has set receiver_lat.
            if (!RepeatClickUtil.isFastClick())
                return@setOnClickListener
            if (shopBean == null) {
                ToastUtils().show(this@OrderSendActivity, "请选择店铺")
                return@setOnClickListener
            }
            if (order.receiver_lat == null) {
                ToastUtils().show(this@OrderSendActivity, "请选择送货地址")
                return@setOnClickListener
            }
            order.shop_id = shopBean?.shop_id
            // With an extension, the remark becomes "text,分机号:code". For example, a remark "门口"
            // with code "12" gives "门口,分机号:12".
            if (codeTwo == "") {
                order.remark = viewDataBinding.etOrderRemark.text.toString()
            } else {
                order.remark =
                    viewDataBinding.etOrderRemark.text.toString() + ",分机号:$codeTwo"
            }
            // Without a tapped platform, this sends "0".
            order.order_source_id = upId.toString()
            order.source_day_no = viewDataBinding.etOrderSendCode.text.toString()
            // Immediate orders go to another screen with the type, weight and the serialized
            // order. Booked orders are posted directly from here.
            if (appointed_time == "0")
                arouterBuild("/order/Lig")
                    .withString("type", "1")
                    .withString("goodsType", (typeIndex + 1).toString())
                    .withString("weight", weight)
                    .withSerializable("orderInfo", order)
                    .navigation()
            else {
                val params = hashMapOf<String, String>()
                params["appointed_time"] = appointed_time
                params["shop_id"] = order.shop_id.toString()
                params["to_name"] = order.receiver_name!!
                params["to_phone"] = order.receiver_phone!!
                params["to_address"] = order.receiver_address!!
                params["source_day_no"] = order.source_day_no!!
                params["to_lat"] = order.receiver_lat!!
                params["to_lng"] = order.receiver_lng!!
                // A null remark is sent as an empty string. The other fields come straight from
                // the address result and the code field.
                params["remark"] = order.remark ?: ""
                viewModelShop.createYUOrder(params)
            }
        }

        // Runs only for a successful booked order. It tells subscribers with SendOrderYes(1) and
        // then closes this screen.
        bindMessageObserver(viewModelShop.createYUOrder, { data, _ ->
            ToastUtils().show(this@OrderSendActivity, "预约单下单成功")
            EventBus.getDefault().post(SendOrderYes(1))
            finish()
        })

        viewDataBinding.tvAppointed.setOnClickListener {
            getAppointedTime()
        }

        viewDataBinding.back.setOnClickListener { onBackPressed() }

        //重量类型
        weightDialog.setContentView(weightTypeDialog)
        weightDialog.setCanceledOnTouchOutside(true)
        weightDialog.window?.setGravity(Gravity.BOTTOM)
        weightDialog.window?.setLayout(-1, -2)

        weightTypeDialog.findViewById<RecyclerView>(R.id.rv_dialog_type).layoutManager =
            GridLayoutManager(this@OrderSendActivity, 3)
        weightTypeDialog.findViewById<RecyclerView>(R.id.rv_dialog_type).adapter = typeWeightAdapter

        type.add("文件证书")
        type.add("电子产品")
        type.add("生活用品")
        type.add("蛋糕甜品")
        type.add("快餐美食")
        type.add("蔬菜水果")
        type.add("鲜花绿植")
        type.add("海鲜水产")
        type.add("其他")

        typeWeightAdapter.addAll(type)

        // Only the index is recorded here. The label and weight are refreshed when the dialog is
        // confirmed or closed.
        typeWeightAdapter.setOnItemClickListener(object : TypeWeightAdapter.OnItemClickListener {
            override fun OnItemClick(text: String, position: Int) {
                typeIndex = position
            }
        })

        val etWeight = weightTypeDialog.findViewById<EditText>(R.id.et_weight)
        val ivMinus = weightTypeDialog.findViewById<ImageView>(R.id.iv_weight_minus)
        val ivWeightPlus = weightTypeDialog.findViewById<ImageView>(R.id.iv_weight_numus)

        etWeight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The minus icon shows its disabled image exactly when the field reads "1".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (etWeight.text.toString() == "1") {
                    ivMinus.setImageResource(R.mipmap.icon_weight_minus_no)
                } else {
                    ivMinus.setImageResource(R.mipmap.icon_weight_minus_yes)
                }
            }
        })

        ivMinus.setOnClickListener {
            // Weight cannot go below 1 with the minus button. An empty or non-numeric field is
            // reset to 1.
            if (etWeight.text.toString() != "1") {
                etWeight.setText(((etWeight.text.toString().toIntOrNull() ?: 2) - 1).toString())
            }
        }
        // The field is parsed as an integer. Empty or non-numeric text counts as 0, so it becomes
        // "1". For example, "3" becomes "4".
        ivWeightPlus.setOnClickListener {
            etWeight.setText(((etWeight.text.toString().toIntOrNull() ?: 0) + 1).toString())
        }

        viewDataBinding.tvTypeWeight.setOnClickListener {
            weightDialog.show()
        }

        // Confirming and closing both save the weight and refresh the label the same way, so
        // closing the dialog never discards the current values.
        weightTypeDialog.findViewById<TextView>(R.id.tv_type_weight_yes).setOnClickListener {
            weightDialog.dismiss()
            weight = etWeight.text.toString()
            viewDataBinding.tvTypeWeight.text =
                "${type[typeIndex]}/${etWeight.text.toString()}公斤"
        }

        weightTypeDialog.findViewById<ImageView>(R.id.iv_type_weight_close).setOnClickListener {
            weightDialog.dismiss()
            weight = etWeight.text.toString()
            viewDataBinding.tvTypeWeight.text =
                "${type[typeIndex]}/${etWeight.text.toString()}公斤"
        }

        getScroll()
    }

    /**
     * Called for each edit, with source holding the inserted text. Returning source keeps the edit
     * and returning "" drops the insertion. A deletion passes an empty source, which fails find
     * and returns "", and that still leaves the deletion in place.
     */
    var inputFilter: InputFilter = object : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // 只允许字母、数字和汉字
            val regEx = "[\u4e00-\u9fa5]|[a-zA-Z]|[0-9]"
            val allowed = Pattern.compile(regEx)
            val allowedMatcher = allowed.matcher(source)
            if (allowedMatcher.find()) {
                return source
            }
            return ""
        }
    }

    /**
     * Delivered on the main thread. Only events carrying addShop trigger a reload of the shop
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AddressHis) {
        if (event.addShop != null) {
            viewModelShop.getShopList_2()
        }
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        logd("onResume")
        mMapView?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mMapView?.onDestroy()
    }

    /**
     * Acts on result code 1 whatever the request code. It copies the receiver fields into order,
     * shows the address text and redraws the map if a shop is already chosen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            1 -> {
                order.receiver_name = data?.getStringExtra("receiver_name")
                order.receiver_phone = data?.getStringExtra("receiver_phone")
                order.receiver_address = data?.getStringExtra("receiver_address")
                order.receiver_lat = data?.getStringExtra("receiver_lat")
                order.receiver_lng = data?.getStringExtra("receiver_lng")
                // The extension code is kept apart and only added to the remark on submit.
                codeTwo = data?.getStringExtra("code")!!
                viewDataBinding.tvReceiverAddress.text = data?.getStringExtra("address")
                viewDataBinding.tvReceiverAddressDes.text =
                    data?.getStringExtra("address_detailed")
                viewDataBinding.tvReceiverAddressDes.visibility = View.VISIBLE
                if (shopBean != null) {
                    // Redraws with the new receiver, which also starts a route search.
                    quSPoint(shopBean!!, order)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 1 shows the tip row, 2 shows the code row, and any other value hides both.
     */
    fun setVis(pos: Int) {
        viewDataBinding.llOrderUpTip.visibility =
            if (pos == 1) View.VISIBLE else View.GONE
        viewDataBinding.llOrderUpCode.visibility =
            if (pos == 2) View.VISIBLE else View.GONE
    }

    /**
     * Builds two picker columns, "今天" and "明天", each with its own time list, then shows the
     * picker. The selection sets appointed_time and the tvAppointed label.
     */
    fun getAppointedTime() {
        val options2_1 = arrayListOf<String>()
        options2_1.clear()
        options2_1.add("立即发单")
        // Today's first slot is 62 minutes ahead: 2 minutes plus 30 minutes here, plus another 30
        // minutes in the first loop pass. For example, at 20:00 the slots are 21:02, 21:32, and so
        // on up to 23:32, which gives six entries after "立即发单".
        var time = getNowDateTime()
        time += 2 * 60 * 1000
        val calendar1 = Calendar.getInstance()
        // Setting HOUR_OF_DAY to 24 on a lenient Calendar rolls over to midnight at the start of
        // the next day. Slots at or after that moment are skipped.
        calendar1.set(Calendar.HOUR_OF_DAY, 24)
        calendar1.set(Calendar.MINUTE, 0)
        calendar1.set(Calendar.SECOND, 0)
        calendar1.set(Calendar.MILLISECOND, 0)
        val tomorrow = calendar1.timeInMillis
        time += 30 * 60 * 1000
        // Up to 27 half-hour steps are tried, but only those before midnight are added, so late in
        // the day the list is short.
        for (i in 0..26) {
            time += 30 * 60 * 1000
            if (time < tomorrow)
                options2_1.add(timeStampHourDate(time)!!)
        }

        // Tomorrow offers all 48 fixed half-hour slots, whatever the current time.
        val options2_2 = arrayListOf<String>()
        options2_2.clear()
        options2_2.add("00:00")
        options2_2.add("00:30")
        options2_2.add("01:00")
        options2_2.add("01:30")
        options2_2.add("02:00")
        options2_2.add("02:30")
        options2_2.add("03:00")
        options2_2.add("03:30")
        options2_2.add("04:00")
        options2_2.add("04:30")
        options2_2.add("05:00")
        options2_2.add("05:30")
        options2_2.add("06:00")
        options2_2.add("06:30")
        options2_2.add("07:00")
        options2_2.add("07:30")
        options2_2.add("08:00")
        options2_2.add("08:30")
        options2_2.add("09:00")
        options2_2.add("09:30")
        options2_2.add("10:00")
        options2_2.add("10:30")
        options2_2.add("11:00")
        options2_2.add("11:30")
        options2_2.add("12:00")
        options2_2.add("12:30")
        options2_2.add("13:00")
        options2_2.add("13:30")
        options2_2.add("14:00")
        options2_2.add("14:30")
        options2_2.add("15:00")
        options2_2.add("15:30")
        options2_2.add("16:00")
        options2_2.add("16:30")
        options2_2.add("17:00")
        options2_2.add("17:30")
        options2_2.add("18:00")
        options2_2.add("18:30")
        options2_2.add("19:00")
        options2_2.add("19:30")
        options2_2.add("20:00")
        options2_2.add("20:30")
        options2_2.add("21:00")
        options2_2.add("21:30")
        options2_2.add("22:00")
        options2_2.add("22:30")
        options2_2.add("23:00")
        options2_2.add("23:30")

        options1Items = arrayListOf<AppointedTimeBean>(
            AppointedTimeBean("今天", options2_1),
            AppointedTimeBean("明天", options2_2)
        )

        //两个选项
        options2Items.clear()
        options2Items.add(options2_1)
        options2Items.add(options2_2)

        val pvCustomOptions: OptionsPickerView<Any>
        // The index options1 selects the day and option2 selects the time within that day's list.
        // The labels are read back from options1Items and options2Items.
        pvCustomOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                val tx = (if (options1Items.size > 0)
                    options1Items[options1].getPickerViewText()
                else
                    "")
                val tx1 =
                    (if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2] else "")
                // The "立即发单" entry exists only in today's list, so this branch resets the order to
                // immediate.
                if (tx1 == "立即发单") {
                    //立即发单
                    appointed_time = "0"
                    viewDataBinding.tvAppointed.text = "立即发单"
                } else {
                    if (tx == "今天") {
                        // Today's date from getCurrentD is joined with the slot and ":00" seconds.
                        appointed_time = getCurrentD() + " $tx1:00"
                    } else {
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.HOUR_OF_DAY, 24)
                        calendar.set(Calendar.MINUTE, 0)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        val tomorrow = calendar.timeInMillis
                        // Adding 10 seconds to tomorrow's midnight keeps the formatted date on the
                        // next day, and the chosen slot is appended with ":00".
                        appointed_time =
                            timePointDate(tomorrow + 10000) + " $tx1:00"
                    }
                    viewDataBinding.tvAppointed.text = "$tx $tx1"
                }
                logd("appointed_time:$appointed_time")
            }
        ).setLineSpacingMultiplier(2f)//设置两行间距
            .build()
        // The lists passed here are the same ones the listener reads, so the indices match.
        pvCustomOptions.setPicker(options1Items, options2Items)
        pvCustomOptions.show()
    }

    /**
     * Clears the map, then draws the shop marker and, if a receiver is known, the receiver marker
     * and a driving route between them. It is called after the shop list loads, after a shop is
     * tapped and after an address returns.
     */
    fun quSPoint(shop: ShopGetBean, order: OrderInfoBean) {
        // Clearing first removes the markers and route of the previous shop or address, even when
        // the method returns early next.
        aMap?.clear()
        if (shop.shop_lat == null || shop.shop_lng == null) return
        val b = LatLngBounds.Builder()
        if (shop.shop_lat != null)
            b.include(LatLng(shop.shop_lat?.toDouble()!!, shop.shop_lng?.toDouble()!!))
        if (order.receiver_lat != null)
            b.include(LatLng(order.receiver_lat?.toDouble()!!, order.receiver_lng?.toDouble()!!))
        // The camera fits the shop and, if set, the receiver, with 200 pixels of padding. With
        // only the shop included, the bounds shrink to that single point.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 200))

        //设置门店
        val options = MarkerOptions()
        // Shops without coordinates have already returned above, so the position is known here.
        options.position(LatLng(shop.shop_lat?.toDouble()!!, shop.shop_lng?.toDouble()!!))
        options.draggable(false)
        options.title
        options.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.icon_map_qu
                )
            )
        )
        aMap?.addMarker(options)?.showInfoWindow()
        if (order.receiver_lat != null) {
            // The same options object is changed in place for the receiver marker, with a new
            // position and icon.
            options.position(LatLng(order.receiver_lat?.toDouble()!!, order.receiver_lng?.toDouble()!!))
            options.draggable(false)
            options.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.icon_map_song
                    )
                )
            )
            aMap?.addMarker(options)?.showInfoWindow()
            // A route is searched only when both ends are known.
            searchRouteResult(
                LatLonPoint(shop.shop_lat!!.toDouble(), shop.shop_lng!!.toDouble()),
                LatLonPoint(order.receiver_lat!!.toDouble(), order.receiver_lng!!.toDouble())
            )
        }
    }


    /**
     * 路线规划
     *
     * @param startPoint
     * @param endPoint
     */
    fun searchRouteResult(startPoint: LatLonPoint?, endPoint: LatLonPoint?) {
        // Builds a driving query between the two points and draws the first returned path as a
        // polyline. Because quSPoint clears the map first, each search adds one route.
        val mRouteSearch = RouteSearch(this)
        val fromAndTo: RouteSearch.FromAndTo = RouteSearch.FromAndTo(startPoint, endPoint)
        val driveRouteQuery = RouteSearch.DriveRouteQuery(
            fromAndTo, 2,
            null, null, ""
        )
        mRouteSearch.calculateDriveRouteAsyn(driveRouteQuery)
        mRouteSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {}
            override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {}
            override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {}
            override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, i: Int) {
                // Only result code 1000 with at least one path is drawn. Any other outcome leaves
                // the map showing just the markers.
                if (i == 1000) {
                    if (driveRouteResult != null && driveRouteResult.paths != null) {
                        if (driveRouteResult.paths.size > 0) {
                            val drivePath: DrivePath =
                                driveRouteResult.paths[0]
                            // The line runs from the exact start point, through every polyline
                            // point of each step of the first path in order, to the exact end
                            // point.
                            val drivingRouteOverlay = arrayListOf<LatLng>()
                            drivingRouteOverlay.add(
                                LatLng(
                                    startPoint!!.latitude,
                                    startPoint.longitude
                                )
                            )
                            for (driveStep in drivePath.steps) {
                                for (latLonPoint in driveStep.polyline) {
                                    drivingRouteOverlay.add(convertToLatLng(latLonPoint))
                                }
                            }
                            drivingRouteOverlay.add(LatLng(endPoint!!.latitude, endPoint.longitude))

                            aMap?.addPolyline(
                                PolylineOptions().addAll(drivingRouteOverlay).width(10f)
                                    .color(getResColor(R.color.blue_a))
                            )
                        }
                    }
                }
            }
        })
    }

    fun convertToLatLng(point: LatLonPoint): LatLng {
        return LatLng(point.latitude, point.longitude)
    }

    /**
     * Lets a drag move the scroll view up and down by re-laying out its top edge. Its first
     * recorded top is the lowest position allowed.
     */
    fun getScroll() {
        var y = 0
        // Replaced on the first ACTION_DOWN, when bottomMax is still 0, by the view's current top.
        var top = 640
        var topMax = 0
        var bottomMax = 0
        viewDataBinding.scroll.setOnTouchListener { v, ev ->
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // y holds the last raw Y. Each move is measured against the previous event,
                    // not against the start of the drag.
                    y = ev!!.rawY.toInt()
                    if (bottomMax == 0) {
                        bottomMax = viewDataBinding.scroll.top
                        topMax = viewDataBinding.scroll.top
                        top = bottomMax
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val f: Float = ev!!.rawY - y
                    // Jumps of more than 100 pixels in one event are ignored, but y is still
                    // updated below.
                    if (!(f > 100 || f < -100)) {
                        if (f < 0) {
                            var rect = Rect()
                            // When dragging up and viewBottom is already on screen, the top stays
                            // at topMax so the view rises no further. Otherwise the view rises and
                            // topMax follows it.
                            if (viewDataBinding.viewBottom.getGlobalVisibleRect(rect))
                                top = topMax
                            else {
                                top = (viewDataBinding.scroll.top + f).toInt()
                                topMax = top
                            }
                        } else {
                            // A downward drag moves the top by f. For example, with top 600 and f
                            // 40, the top becomes 640, then it is clamped to bottomMax.
                            top = (viewDataBinding.scroll.top + f).toInt()
                        }
                        if (top > bottomMax)
                            top = bottomMax
                        viewDataBinding.scroll.layout(
                            viewDataBinding.scroll.left,
                            top, viewDataBinding.scroll.right, viewDataBinding.scroll.bottom
                        )
                    }
                    y = ev.rawY.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    y = ev!!.rawY.toInt()
                }
            }
            // Returning true consumes every touch, so the view only moves by this handler.
            true
        }
    }
}
