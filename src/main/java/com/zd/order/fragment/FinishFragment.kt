/*
 * Shows a list of orders fetched with status "5", filled page by page and kept fresh by polling.
 * getData builds the shared params map from the status, the current page index and an optional
 * "times" filter, then asks OrderViewModel; the observer merges each result into FinishAdapter.
 * Pull-to-refresh, load-more and the filter popup change index and params before fetching. While
 * the fragment is visible, getSerialData and mHandler reload every 10 seconds; onStop, onDestroy
 * and becoming hidden cancel pending reloads, and an EventRefresh with pos 6 clears the list and
 * restarts polling.
 */
package com.zd.order.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.base.router.arouterBuild
import com.zd.base.utils.RepeatClickUtil
import com.zd.common.widget.BaseFragment
import com.zd.common.widget.ToastUtils
import com.zd.common.widget.popup.HorizontalPosition
import com.zd.common.widget.popup.SmartPopupWindow
import com.zd.common.widget.popup.VerticalPosition
import com.zd.order.R
import com.zd.order.adapter.FinishAdapter
import com.zd.order.adapter.LigAdapter
import com.zd.order.bean.EventRefresh
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.FragmentFinishBinding
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FinishFragment : BaseFragment<FragmentFinishBinding>() {
    private val lig by lazy {
        return@lazy LigAdapter()
    }
    private val orderAdapter by lazy {
        return@lazy FinishAdapter()
    }
    private val mModel by lazy {
        ViewModelProviders.of(this).get(OrderViewModel::class.java)
    }
    private val otherModel by lazy { ViewModelProviders.of(this).get(OtherViewModel::class.java) }
    private val screenPopup by lazy {
        // Inflated once and reused by every popup, so each open sets the three filter listeners
        // again, replacing the previous ones.
        LayoutInflater.from(context!!).inflate(R.layout.popup_screen_day, null)
    }
    override fun setContentView(): Int {
        return R.layout.fragment_finish
    }

    /**
     * Persists between calls: "times" stays through paging and polling until pull-to-refresh
     * clears it, while getData overwrites status and current_page on each call.
     */
    val params = HashMap<String, String>()

    /**
     * One-based page sent as current_page; 1 makes a result replace the list, above 1 makes it
     * append.
     */
    var index = 1
    override fun init(viewDataBinding: FragmentFinishBinding, bundle: Bundle?) {
        EventBus.getDefault().register(this)
        viewDataBinding.rvFinish.layoutManager = LinearLayoutManager(context)
        viewDataBinding.rvFinish.adapter = orderAdapter
        orderAdapter.setOnItemClickListener(object : FinishAdapter.OnItemClickListener {
            override fun onItem(order: OrderBean, position: Int) {
                // A tap is handled only when RepeatClickUtil.isFastClick() returns true; any other
                // tap is dropped.
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                arouterBuild("/order/OrderInfo")
                    .withSerializable("orderBean", order)
                    .navigation()
            }

            override fun onReceipt(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                // order_no!! throws if the order has no number.
                otherModel.receipt(order.order_no!!)
            }

            override fun onReset(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                arouterBuild("/order/Lig").withString("type", "1")
                    .withSerializable("order", order).navigation()
            }
        })
        // The receipt outcome is only toasted; the list is refreshed by the next poll.
        otherModel.receipt.observe(this) {
            success { s, page ->
                ToastUtils().show(context!!, "成功")
            }
            failed { s, code ->
                ToastUtils().show(context!!, "失败:" + s)
            }
        }
        // Polling re-requests the current page, so on later pages a batch is appended only if its
        // first order_no is not already listed. Example: index 2, rows 1 to 20 loaded, a poll
        // returns page 2 again starting with row 11, and nothing is added. Only the first row is
        // checked.
        bindMessageObserver(mModel.finishOrderSearch) { data, page ->
            if (!data.isNullOrEmpty()) {
                if (orderAdapter.items.size > 0) {
                    if (index > 1) {
                        if (orderAdapter.items.none { it.order_no == data[0].order_no }) {
                            orderAdapter.addAll(data)
                        }
                    } else if (orderAdapter.getItem(0).order_no != data[0].order_no || orderAdapter.items.size != data.size) {
                        orderAdapter.clear()
                        orderAdapter.addAll(data)
                        viewDataBinding.llOrderNo.visibility = View.GONE
                    }
                } else {
                    orderAdapter.clear()
                    orderAdapter.addAll(data)
                    viewDataBinding.llOrderNo.visibility = View.GONE

                }
            }
            // A null or empty result on page 1 empties the list and shows the no-order view; one
            // on a later page keeps the rows already loaded.
            if (data.isNullOrEmpty() && index == 1) {
                orderAdapter.clear()
                viewDataBinding.llOrderNo.visibility = View.VISIBLE
            }
        }
        // Drops the time filter and returns to page 1; finish() runs right after the request is
        // sent, not when data arrives.
        viewDataBinding.refreshFinish.addOnRefreshListener {
            index = 1
            params.clear()
            getData()
            viewDataBinding.refreshFinish.finish()
        }
        viewDataBinding.refreshFinish.addOnLoadMoreListener {
            // The page advances before the fetch, and later polls keep requesting this newest
            // page.
            index++
            getData()
            viewDataBinding.refreshFinish.finish()
        }


        viewDataBinding.tvOrderFinishScreen.setOnClickListener {
            val popup =
                SmartPopupWindow.Builder.build(activity, screenPopup).setAlpha(0.8f)
                    .createPopupWindow()
            popup.showAtAnchorView(
                viewDataBinding.tvOrderFinishScreen,
                VerticalPosition.BELOW,
                HorizontalPosition.LEFT,
                17,
                17
            )
            // Picking a filter resets to page 1 so the filtered result replaces the list; getData
            // then adds status and page.
            screenPopup.findViewById<TextView>(R.id.tv_tian).setOnClickListener {
                index = 1
                params["times"] = "1"
                getData()
                popup.dismiss()
            }
            screenPopup.findViewById<TextView>(R.id.tv_zhou).setOnClickListener {
                index = 1
                params["times"] = "2"
                getData()
                popup.dismiss()
            }
            screenPopup.findViewById<TextView>(R.id.tv_yue).setOnClickListener {
                index = 1
                params["times"] = "3"
                getData()
                popup.dismiss()
            }
        }
    }

    fun getData() {
        // Status is fixed here, so neither clearing nor filtering can remove it.
        params["status"] = "5"
        params["current_page"] = index.toString()
        mModel.finishOrderSearch(params)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels the queued reload so the handler does not fetch after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefresh) {
        // Only pos 6 affects this list; other events are ignored.
        if (event.pos != null && event.pos == 6) {
            orderAdapter.clear()
            index = 1
            // This restarts polling from page 1; a reload already queued is replaced.
            getSerialData()
        }
    }

    override fun onStop() {
        super.onStop()
        // Polling stops while stopped; it resumes only through setUserVisibleHint or a pos 6
        // event.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible restarts at page 1 with an immediate fetch; becoming hidden cancels the
        // pending reload.
        if (isVisibleToUser) {
            index = 1
            getSerialData()
        } else {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    // Each message reloads the list and schedules the next reload.
    @SuppressLint("HandlerLeak")
    val mHandler = object : Handler() {
        // The message carries no data; it only triggers the next reload.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            getSerialData()
        }
    }

    // Loads the list now and again every 10 seconds.
    fun getSerialData() {

        getData()
        // Removing what-0 messages first keeps one pending reload, so repeated calls reset the
        // timer instead of stacking extra polls.
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessageDelayed(0, 10000)
    }


}
