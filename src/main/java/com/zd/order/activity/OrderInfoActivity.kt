/*
 * Shows one order's detail screen and its map. It starts from the OrderBean injected from the
 * intent, asks OrderViewModel for the full detail, and once that arrives stores it in order, binds
 * it to the layout and draws map markers chosen by the status. setVis runs earlier from the
 * injected bean's status alone, so the right panel shows while the detail loads. For statuses 3
 * and 4, riderPoint fetches the rider position through OtherViewModel, fits the camera and
 * requests a driving route, whose first path is drawn as a polyline.
 */
package com.zd.order.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.zd.base.router.arouterBuild
import com.zd.base.utils.RepeatClickUtil
import com.zd.base.utils.dateDiff
import com.zd.base.utils.getResColor
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.order.R
import com.zd.order.bean.OrderBean
import com.zd.order.bean.OrderInfoBean
import com.zd.order.databinding.ActivityOrderInfoBinding
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel

class OrderInfoActivity : BaseActivity<ActivityOrderInfoBinding>() {
    /**
     * Kept as a plain public field so the generated injector can assign it from the intent extra.
     * It holds the list-level data, including status, that picks the visible panels, the markers
     * and the dialog texts.
     */
    @JvmField
    var orderBean: OrderBean? = null
    internal val mModel: OrderViewModel by lazy { ViewModelProviders.of(this).get(OrderViewModel::class.java) }
    private val otherModel: OtherViewModel by lazy { ViewModelProviders.of(this).get(OtherViewModel::class.java) }
    /**
     * Full detail from orderDetail. It stays null until the observer fires, and every button
     * handler checks it before acting.
     */
    internal var order: OrderInfoBean? = null
    override fun setContentView() = R.layout.activity_order_info

    /**
     * otherDialog and endDialog are shared by the accept and cancel flows. Each opening sets the
     * content view again and reassigns both button listeners, replacing the ones from the previous
     * opening.
     */
    val otherDialog by lazy { object : Dialog(this, R.style.simpleDialogStyle) {} }
    internal val endDialog by lazy { LayoutInflater.from(this).inflate(R.layout.dialog_order_y_n, null) }
    /**
     * Both stay null until init runs. The lifecycle overrides at the end forward each callback to
     * the map view.
     */
    var mMapView: MapView? = null
    var aMap: AMap? = null
    override fun init(viewDataBinding: ActivityOrderInfoBinding, savedInstanceState: Bundle?) {
        mMapView = viewDataBinding.map
        // The map view gets onCreate with the saved state before its AMap is read.
        mMapView?.onCreate(savedInstanceState)
        aMap = mMapView?.map
        aMap?.uiSettings?.isZoomControlsEnabled = false
        viewDataBinding.back.setOnClickListener {
            onBackPressed()
        }
        mModel.orderDetail(orderBean?.order_no + "")
        // Uses only orderBean.status, so it does not wait for the detail request.
        setVis()
        bindMessageObserver(mModel.orderDetail) { bean, _ ->
            if (bean != null) {
                // Fills fields from the injected bean that the detail response is not relied on
                // for. order_distance is copied only when it is not the empty string; a null value
                // also passes this test and is copied.
                bean.send_time = orderBean?.deliver_time
                viewDataBinding.info = bean
                ImageLoaderImp.loadRound(orderBean?.order_source_icon!!, viewDataBinding.ivInfoIcon, 5)
                order = bean
                if (orderBean?.order_distance != "") {
                    order?.order_distance = orderBean?.order_distance
                }
                // Example: status 4 draws the rider marker and route towards the receiver plus the
                // receiver marker; status 1 only centres on the pickup point with its info window.
                // Statuses outside these branches draw nothing.
                when (orderBean?.status) {
                    3 -> {
                        riderPoint()
                        quPoint()
                    }
                    4 -> {
                        riderPoint()
                        songPoint()
                    }
                    1, 2, 7, 8 -> {
                        quPointTwo()
                    }
                    5, 6 -> {
                        songPoint()
                        quPoint()
                    }
                }
            }
        }
        getScroll()
        viewDataBinding.tvCallRiderOrderCancel.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            if (order != null) cancelOrder()
        }
        viewDataBinding.tvRiderStartOrderCancel.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            if (order != null) cancelOrder()
        }
        // Status 8 asks for confirmation and then calls orderConfirm. Every other status opens the
        // /order/Lig route with type "0" and the loaded order.
        viewDataBinding.tvNoStartOrderYes.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            if (order != null) {
                when (orderBean?.status) {
                    8 -> {
                        otherDialog.setContentView(endDialog)
                        otherDialog.show()
                        val tvMsg = endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title)
                        tvMsg.text = "确定要接# ${order?.order_source_no}订单吗?"
                        endDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
                            mModel.orderConfirm(HashMap<String, String>().apply {
                                // All three values come from the loaded detail and are forced
                                // non-null, so a missing one throws when Yes is pressed.
                                put("source_order_no", order?.order_source_no!!)
                                put("shop_id", order?.shop_id!!)
                                put("source_order_id", order?.order_source_id!!)
                            })
                            otherDialog.dismiss()
                        }
                        endDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
                            otherDialog.dismiss()
                        }
                    }
                    else -> {
                        arouterBuild("/order/Lig")
                                .withString("type", "0")
                                .withSerializable("orderInfo", order)
                                .navigation()
                    }
                }
            }
        }
        // Registered once in init, so each confirm result gives one toast.
        mModel.orderConfirm.observe(this) {
            success { _, _ -> ToastUtils().show(this@OrderInfoActivity, "接单成功") }
            failed { msg, _ -> ToastUtils().show(this@OrderInfoActivity, "接单失败:$msg") }
        }
        viewDataBinding.tvRiderStartCall.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            if (order != null) call()
        }
        viewDataBinding.ivOrderStopRiderCall.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            if (order != null) call()
        }
        viewDataBinding.tvOrderInfoReceipt.setOnClickListener {
            if (!RepeatClickUtil.isFastClick()) return@setOnClickListener
            // Like the other buttons, this does nothing until the order detail has loaded.
            if (order != null) otherModel.receipt(order?.order_no!!)
        }
        otherModel.receipt.observe(this) {
            success { _, _ -> ToastUtils().show(this@OrderInfoActivity, "成功") }
            failed { msg, _ -> ToastUtils().show(this@OrderInfoActivity, "失败:$msg") }
        }
    }

    /**
     * Opens the shared yes/no dialog with a message chosen by orderBean.status. Yes cancels
     * through orderCancel for statuses 2 and 3, and opens the dialer with the service number for
     * status 4. Any other status only closes the dialog.
     */
    fun cancelOrder() {
        otherDialog.setContentView(endDialog)
        otherDialog.show()
        if (orderBean?.status == 4) {
            val tvMsg = endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title)
            tvMsg.text = "订单已在配送中不能取消 如要取消请联系客服"
            val tvYes = endDialog.findViewById<TextView>(R.id.tv_dialog_yes)
            tvYes.text = "联系客服"
        }
        if (orderBean?.status == 3) {
            // A dateDiff result of "0" picks the message about the 2-yuan charge; any other result
            // picks the rider-on-the-way message.
            if (dateDiff(order?.receive_order_time!!) == "0") {
                val tvMsg = endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title)
                tvMsg.text = " 取消订单将扣除您2元配送费，确定要 取消吗？"
            } else {
                val tvMsg = endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title)
                tvMsg.text = " 骑手正在赶来途中，确定要 取消吗？"
            }
        }
        if (orderBean?.status == 2) {
            val tvMsg = endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title)
            tvMsg.text = "确定要取消# ${order?.source_day_no}订单吗?"
        }
        endDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
            // Only statuses 2 and 3 send a cancel request; success shows a toast and closes this
            // screen.
            if (orderBean?.status == 2 || orderBean?.status == 3) mModel.orderCancel(order?.order_no!!)
            if (orderBean?.status == 4) {
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:4000000000")
                intent.data = data
                startActivity(intent)
            }
            otherDialog.dismiss()
        }
        endDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
            otherDialog.dismiss()
        }
        // The observer is added the first time the dialog opens only, so one result gives one
        // toast.
        if (!mModel.orderCancel.hasObservers()) mModel.orderCancel.observe(this) {
            success { _, _ ->
                ToastUtils().show(this@OrderInfoActivity, "取消成功")
                finish()
            }
            failed { msg, _ -> ToastUtils().show(this@OrderInfoActivity, "取消失败:$msg") }
        }
    }

    /**
     * Raw screen Y of the last touch event, used by getScroll to work out each drag step.
     */
    private var lastTouchY: Int = 0
    /**
     * ACTION_DIAL only opens the dialer with ps_phone filled in; the user still has to place the
     * call.
     */
    fun call() {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:" + order?.ps_phone)
        intent.data = data
        startActivity(intent)
    }

    /**
     * Requests the rider's position and handles it asynchronously: it copies the coordinates into
     * order, fits the camera, adds the rider marker with its info window and asks for a route. The
     * target is the pickup point for status 3 and the receiver for status 4. This branch uses
     * order.status, while the rest of the screen uses orderBean.status.
     */
    fun riderPoint() {
        otherModel.riderMsg(order?.order_no!!)
        bindMessageObserver(otherModel.riderMsg) { bean, _ ->
            if (bean != null) {
                order?.ps_lat = bean.ps_lat
                order?.ps_lng = bean.ps_lng
                // Both coordinates must parse as numbers. Otherwise the fields on order are still
                // updated, but nothing is drawn.
                if (bean.ps_lat?.toDoubleOrNull() == null || bean.ps_lng?.toDoubleOrNull() == null) return@bindMessageObserver
                if (order?.status==3){
                    val boundsBuilder = LatLngBounds.Builder()
                    if (order?.ps_lat!=null) {
                        boundsBuilder.include(LatLng(order?.ps_lat!!.toDouble(), order?.ps_lng!!.toDouble()))
                    }
                    if (order?.send_lat!=null) {
                        boundsBuilder.include(LatLng(order?.send_lat!!.toDouble(), order?.send_lng!!.toDouble()))
                    }
                    // Leaves 500 pixels of padding around the rider and the target point.
                    aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 500))
                }
                if (order?.status==4){
                    val boundsBuilder = LatLngBounds.Builder()
                    if (order?.ps_lat!=null) {
                        boundsBuilder.include(LatLng(order?.ps_lat!!.toDouble(), order?.ps_lng!!.toDouble()))
                    }
                    if (order?.receiver_lat!=null) {
                        boundsBuilder.include(LatLng(order?.receiver_lat!!.toDouble(), order?.receiver_lng!!.toDouble()))
                    }
                    aMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 500))
                }
                val markerOptions = MarkerOptions()
                // The rider position was checked above, so it is read here directly.
                markerOptions.position(LatLng(order?.ps_lat!!.toDouble(), order?.ps_lng!!.toDouble()))
                markerOptions.draggable(false)
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_map_rider)))
                // Replaces the map-wide adapter. markView is one inflated view, reused for every
                // info window.
                aMap?.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
                    override fun getInfoWindow(marker: Marker?): View {
                        markView.findViewById<TextView>(R.id.tv_mark_title).text = order?.getMarkTitle()
                        return markView
                    }

                    override fun getInfoContents(p0: Marker?): View? {
                        return null
                    }
                })
                val marker = aMap?.addMarker(markerOptions)
                marker?.showInfoWindow()
                // A route is requested only when both ends are non-null and non-empty.
                if (order?.status == 3) {
                    if (order?.ps_lat != null && order?.send_lat != null) {
                        if (order?.ps_lat != "" && order?.send_lat != "") {
                            val mStartPoint = LatLonPoint(order?.ps_lat!!.toDouble(), order?.ps_lng!!.toDouble())//起点
                            val mEndPoint = LatLonPoint(order?.send_lat!!.toDouble(), order?.send_lng!!.toDouble())//终点
                            searchRouteResult(mStartPoint, mEndPoint)
                        }
                    }
                }
                if (order?.status == 4) {
                    if (order?.ps_lat != null && order?.receiver_lat != null) {
                        if (order?.ps_lat != "" && order?.receiver_lat != "") {
                            val mStartPoint = LatLonPoint(order?.ps_lat!!.toDouble(), order?.ps_lng!!.toDouble())//起点
                            val mEndPoint = LatLonPoint(order?.receiver_lat!!.toDouble(), order?.receiver_lng!!.toDouble())//终点
                            searchRouteResult(mStartPoint, mEndPoint)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the pickup marker at send_lat/send_lng. For status 3 the camera is left alone, because
     * riderPoint fits it to the rider and the pickup point. Otherwise the camera centres on the
     * pickup point at zoom 15 with a 30-degree tilt.
     */
    fun quPoint() {
        if (order?.send_lat != null) {
            if (order?.status != 3) {
                val cameraUpdate = CameraUpdateFactory
                        .newCameraPosition(CameraPosition(
                                LatLng(order?.send_lat!!.toDouble(), order?.send_lng!!.toDouble()),
                                15f, 0f, 30f))
                aMap?.moveCamera(cameraUpdate)
            }
            val markerOption = MarkerOptions()
            markerOption.position(LatLng(order?.send_lat!!.toDouble(), order?.send_lng!!.toDouble()))
            markerOption.draggable(false)
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_map_qu)))
            aMap?.addMarker(markerOption)?.showInfoWindow()
        }
    }

    /**
     * Used for statuses 1, 2, 7 and 8, where no rider is drawn. It centres like quPoint, installs
     * the same info window adapter and shows the window on the pickup marker.
     */
    fun quPointTwo() {
        if (order?.send_lat != null) {
            val cameraUpdate = CameraUpdateFactory
                    .newCameraPosition(CameraPosition(
                            LatLng(order?.send_lat!!.toDouble(), order?.send_lng!!.toDouble()),
                            15f, 0f, 30f))
            aMap?.moveCamera(cameraUpdate)
            val markerOption = MarkerOptions()
            markerOption.position(LatLng(order?.send_lat!!.toDouble(), order?.send_lng!!.toDouble()))
            markerOption.draggable(false)
            markerOption.title
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_map_qu)))
            aMap?.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
                override fun getInfoWindow(marker: Marker?): View {
                    markView.findViewById<TextView>(R.id.tv_mark_title).text = order?.getMarkTitle()
                    return markView
                }

                override fun getInfoContents(p0: Marker?): View? {
                    return null
                }
            })
            val marker = aMap?.addMarker(markerOption)
            marker?.showInfoWindow()
        }
    }


    /**
     * Adds the receiver marker without moving the camera. For statuses 4, 5 and 6 the camera is
     * set elsewhere.
     */
    fun songPoint() {
        if (order?.receiver_lat != null) {
            val markerOption = MarkerOptions()
            markerOption.position(LatLng(order?.receiver_lat!!.toDouble(), order?.receiver_lng!!.toDouble()))
            markerOption.draggable(false)
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.icon_map_song)))
            aMap?.addMarker(markerOption)?.showInfoWindow()
        }
    }

    /**
     * Starts an asynchronous AMap driving-route request between the two points and draws the
     * result as a 10-pixel line in blue_a. A new RouteSearch is made per call, so each call adds
     * another polyline.
     */
    fun searchRouteResult(mStartPoint: LatLonPoint?, mEndPoint: LatLonPoint?) {
        //初始化routeSearch 对象
        val mRouteSearch = RouteSearch(this)
        //构造 FromAndTo 对象
        val fromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        //构造 DriveRouteQuery 类，传入并设置 FromAndTo 对象。
        val query = RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "")
        //发送异步算路请求。
        mRouteSearch.calculateDriveRouteAsyn(query)
        mRouteSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                // Only errorCode 1000 counts as success; any other code draws nothing.
                if (errorCode == 1000) {
                    if (result != null) {
                        if (result.paths != null) {
                            if (result.paths.size > 0) {
                                // Only the first path is drawn. The points run from the start
                                // point, through every step's polyline points in order, to the end
                                // point.
                                val path = result.paths[0]
                                val drivingRouteOverlay = mutableListOf<LatLng>()
                                drivingRouteOverlay.add(LatLng(mStartPoint?.latitude!!, mStartPoint.longitude))
                                path.steps.indices.forEach { index ->
                                    path.steps[index].polyline.forEach {
                                        drivingRouteOverlay.add(convertToLatLng(it))
                                    }
                                }
                                drivingRouteOverlay.add(LatLng(mEndPoint?.latitude!!, mEndPoint.longitude))
                                aMap?.addPolyline(PolylineOptions().addAll(drivingRouteOverlay).width(10f).color(getResColor(R.color.blue_a)))
                            }
                        }
                    }
                }
            }

            override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {

            }

            override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {

            }

            override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {

            }

        })

    }

    /**
     * 经纬度点类型换算函数
     *
     * @param point LatLonPoint类的Point
     */
    fun convertToLatLng(point: LatLonPoint): LatLng {
        return LatLng(point.latitude, point.longitude)
    }

    // 按手指拖动移动滚动区域，顶部位置不超过 700
    fun getScroll() {
        // Moves the panel by the finger's vertical movement between events. The listener returns
        // true for every event, which consumes it, so the ScrollView's own touch handling does not
        // run.
        viewDataBinding.scroll.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchY = event.rawY.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY - lastTouchY
                    val targetTop: Int
                    // An upward drag stops once viewBottom is visible on screen: top stays at
                    // topMax. Until then each step moves the panel and records the new top in
                    // topMax.
                    if (dy < 0) {
                        val rect = Rect();
                        targetTop = if (viewDataBinding.viewBottom.getGlobalVisibleRect(rect)) {
                            topMax
                        } else {
                            (viewDataBinding.scroll.top + dy).toInt().apply { topMax = this }
                        }
                    } else
                        targetTop = (viewDataBinding.scroll.top + dy).toInt()
                    // Caps the top at 700. Example: top 650, finger moves down 80 gives 730,
                    // clamped to 700; top 300 moving up 50 gives 250 unless viewBottom is already
                    // visible.
                    var top = if (targetTop > 700) 700 else targetTop
                    var bottom = viewDataBinding.scroll.bottom
                    var left = viewDataBinding.scroll.left
                    var right = viewDataBinding.scroll.right
                    viewDataBinding.scroll.layout(left, top, right, bottom)
                    lastTouchY = event.rawY.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    lastTouchY = event.rawY.toInt()
                }

            }
            true
        }

    }

    /**
     * Top position saved during the last upward step taken while viewBottom was off screen, reused
     * as the fixed top while it is visible.
     */
    var topMax = 0;
    /**
     * Shows one action panel per status group: 1, 7 and 8 get the not-started panel, with a
     * changed button text for 8; 2 gets the call-rider panel with the frozen price; 3 and 4 get
     * the rider panel; 5 and 6 get the finished panel. Other statuses hide them all.
     */
    fun setVis() {
        viewDataBinding.llOrderNoStart.visibility =
                if (orderBean?.status == 7 || orderBean?.status == 1 || orderBean?.status == 8) View.VISIBLE
                else View.GONE
        if (orderBean?.status == 8) {
            viewDataBinding.tvNoStartOrderYes.text = "立即接单"
        }
        viewDataBinding.llOrderCallRider.visibility = if (orderBean?.status == 2) View.VISIBLE else View.GONE
        if (orderBean?.status == 2) viewDataBinding.tvCallRiderPrice.text = "预估价格:${orderBean?.freeze_money}元"
        viewDataBinding.llRiderStart.visibility = if (orderBean?.status == 3 || orderBean?.status == 4) View.VISIBLE else View.GONE
        // The company icon is loaded only when it is non-null and non-empty.
        if ((orderBean?.status == 3 || orderBean?.status == 4) && orderBean?.ps_company_round_icon != "" && orderBean?.ps_company_round_icon != null) {
            ImageLoaderImp.loadCrop(orderBean?.ps_company_round_icon!!, viewDataBinding.ivRiderIcon)
        }
        viewDataBinding.llOrderStop.visibility = if (orderBean?.status == 5 || orderBean?.status == 6) View.VISIBLE else View.GONE
        if (orderBean?.status == 6 || orderBean?.status == 5) {
            if (orderBean?.ps_company_round_icon != "" && orderBean?.ps_company_round_icon != null) {
                ImageLoaderImp.loadCrop(orderBean?.ps_company_round_icon!!, viewDataBinding.ivOrderStopIcon)
            } else {
                // For statuses 5 and 6 without a company icon, llOrderLig is hidden.
                viewDataBinding.llOrderLig.visibility = View.GONE
            }
        }
        if (orderBean?.status == 5) {
            viewDataBinding.tvOrderStop.text = "订单已完成"
        }
        if (orderBean?.status == 6) {
            viewDataBinding.tvOrderStop.text = "订单已取消（商家取消）"
        }
        if (orderBean?.status == 3) {
            viewDataBinding.tvRiderStart.text = "骑手正在赶来..."
        }
        if (orderBean?.status == 4) {
            viewDataBinding.tvRiderStart.text = "配送中..."
        }
    }


    /**
     * Inflated once on first use and shared by the info window adapters of riderPoint and
     * quPointTwo.
     */
    internal val markView by lazy { LayoutInflater.from(this).inflate(R.layout.mark_map_view, null) }


    /**
     * These overrides pass the activity lifecycle through to the map view, which needs them to
     * manage its rendering and resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMapView?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }
}
