/*
 * Shows a paged order list fetched with status "6" and lets the user open an order, call receipt
 * on it, get a delete prompt or reset it, with a popup that filters by a time range. Every request
 * goes through getData, which reads the shared params map and the page number index. One observer
 * on mModel.cancelOrderSearch either replaces or appends the results, depending on index. Becoming
 * visible, or an EventRefresh with pos 7, starts a reload every 10 seconds through mHandler, and
 * onStop, onDestroy or losing visibility stops it.
 */
package com.zd.order.fragment

import android.app.Dialog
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
import com.zd.order.adapter.CancelAdapter
import com.zd.order.bean.EventRefresh
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.FragmentCancelBinding
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CancelFragment : BaseFragment<FragmentCancelBinding>() {
    /**
     * Built on first use with context!!, so touching it before the fragment is attached throws a
     * NullPointerException; the same goes for endDialog and screenPopup.
     */
    val otherDialog: Dialog by lazy {
        object : Dialog(context!!, R.style.simpleDialogStyle) {}
    }

    /**
     * Inflated once and reused as the dialog content for every delete prompt, so each prompt
     * rewrites its texts and listeners.
     */
    internal val endDialog: View by lazy {
        LayoutInflater.from(context!!).inflate(R.layout.dialog_order_y_n, null)
    }
    internal val screenPopup: View by lazy {
        LayoutInflater.from(context!!).inflate(R.layout.popup_screen_day, null)
    }

    private val mModel by lazy {
        ViewModelProviders.of(this).get(OrderViewModel::class.java)
    }
    internal val otherModel by lazy {
        ViewModelProviders.of(this).get(OtherViewModel::class.java)
    }
    /**
     * Shared request filters: the popup adds "times", getData overwrites "status" and
     * "current_page", and pull-to-refresh clears the map, which drops the time filter.
     */
    val params = HashMap<String, String>()
    /**
     * 1-based page number; 1 makes the observer replace the list, and anything above 1 makes it
     * append.
     */
    var index = 1
    private val orderAdapter by lazy {
        CancelAdapter()
    }

    override fun setContentView(): Int {
        return R.layout.fragment_cancel
    }

    override fun init(viewDataBinding: FragmentCancelBinding, bundle: Bundle?) {
        EventBus.getDefault().register(this)
        viewDataBinding.rvCancel.layoutManager = LinearLayoutManager(context)
        viewDataBinding.rvCancel.adapter = orderAdapter
        orderAdapter.setOnItemClickListener(object : CancelAdapter.OnItemClickListener {
            override fun onItem(
                order: OrderBean,
                position: Int
            ) {
                // Proceeds only when isFastClick returns true; each item action below uses the
                // same guard.
                if (!RepeatClickUtil.isFastClick()) return
                arouterBuild("/order/OrderInfo")
                    .withSerializable("orderBean", order)
                    .navigation()
            }

            override fun onReceipt(
                order: OrderBean,
                position: Int
            ) {
                if (!RepeatClickUtil.isFastClick()) return
                // order_no!! throws if the order has no number; the outcome is shown by the
                // receipt observer as a toast.
                otherModel.receipt(order.order_no!!)
            }

            override fun onDelete(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) return
                // The same endDialog view is set as content on each call, and the listeners below
                // replace those from the previous prompt.
                otherDialog.setContentView(endDialog)
                otherDialog.show()
                endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text =
                    "确定要删除# ${order.source_day_no}订单吗?"
                endDialog.findViewById<TextView>(R.id.tv_dialog_yes).text = "联系客服"
                endDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
                }
                endDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {

                    otherDialog.dismiss()
                }
            }

            override fun onReset(
                order: OrderBean,
                position: Int
            ) {
                if (!RepeatClickUtil.isFastClick()) return
                arouterBuild("/order/Lig")
                    .withString("type", "2")
                    .withSerializable("order", order) .navigation()

            }
        })

        // Shows a toast with the server message on failure and a fixed text on success; bean and
        // page are ignored.
        otherModel.receipt.observe(this) {
            success { bean, page -> ToastUtils().show(context!!, "成功") }
            failed { msg, code -> ToastUtils().show(context!!, "失败:$msg") }
        }
        // Page 1 replaces the list only if it differs. For example, with 10 items listed and order
        // A first, a reload that returns 10 items with A first changes nothing, while one that
        // returns B first or 12 items replaces the list.
        bindMessageObserver(mModel.cancelOrderSearch) { it, _ ->
            if (!it.isNullOrEmpty()) {
                if (orderAdapter.getItems().size > 0) {
                    if (index > 1) {
                        // A poll of the same later page adds nothing that is already listed.
                        if (orderAdapter.getItems().none { o -> o.order_no == it[0].order_no }) orderAdapter.addAll(it)
                    } else if (orderAdapter.getItem(0).order_no != it[0].order_no || orderAdapter.getItems().size != it.size) {
                        orderAdapter.clear()
                        orderAdapter.addAll(it)
                        viewDataBinding.llOrderNo.visibility = View.GONE
                    }

                } else {
                    orderAdapter.clear()
                    orderAdapter.addAll(it)
                    viewDataBinding.llOrderNo.visibility = View.GONE
                }
            }

            // An empty result on page 1 empties the list and shows the empty-state view; an empty
            // later page leaves the list as it is.
            if (it.isNullOrEmpty() && index == 1) {
                orderAdapter.clear()
                viewDataBinding.llOrderNo.visibility = View.VISIBLE
            }

        }
        viewDataBinding.refreshCancel.addOnRefreshListener {
            index = 1
            params.clear()
            getData()

            // finish is called right after the request is sent, not when the response arrives.
            viewDataBinding.refreshCancel.finish()
        }
        viewDataBinding.refreshCancel.addOnLoadMoreListener {
            // The page number grows before the request. A result for page 2 or later is added to
            // the end of the list.
            index++
            getData()
            viewDataBinding.refreshCancel.finish()
        }
        viewDataBinding.tvOrderCancelScreen.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                // A new popup is built on each click, and the listeners on the shared screenPopup
                // view are set again each time.
                val popup = SmartPopupWindow.Builder
                    .build(activity, screenPopup)
                    .setAlpha(0.8f)
                    .createPopupWindow()
                popup.showAtAnchorView(viewDataBinding.tvOrderCancelScreen, VerticalPosition.BELOW, HorizontalPosition.LEFT, 17, 17)
                screenPopup.findViewById<TextView>(R.id.tv_tian).setOnClickListener {
                    index = 1
                    // Resetting index to 1 makes the filtered result replace the list, and "times"
                    // stays in params until a pull-to-refresh clears it.
                    params.put("times", "1")
                    getData()
                    popup.dismiss()
                }
                screenPopup.findViewById<TextView>(R.id.tv_zhou).setOnClickListener {
                    index = 1
                    params.put("times", "2")
                    getData()
                    popup.dismiss()
                }
                screenPopup.findViewById<TextView>(R.id.tv_yue).setOnClickListener {
                    index = 1
                    params.put("times", "3")
                    getData()
                    popup.dismiss()
                }
            }
        })
    }

    fun getData() {
        // For example, index 3 sends status "6" and current_page "3" along with any filter left in
        // params.
        params["status"] = "6"
        params["current_page"] = index.toString()
        mModel.cancelOrderSearch(params)
    }

    /**
     * Unregisters the EventBus subscription made in init and drops any pending reload.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefresh) {
        val pos = event.pos
        if (pos != null) {
            // Only pos 7 reacts; the list is cleared first, so the reload result goes through the
            // empty-adapter branch and always fills the list.
            if (pos == 7) {
                orderAdapter.clear()
                index = 1
                getSerialData()
            }
        }
    }

    /**
     * Once stopped, the reload loop resumes only when getSerialData runs again, through visibility
     * or an event.
     */
    override fun onStop() {
        super.onStop()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A page becoming visible restarts from page 1 and starts the periodic reload. Leaving the
        // page stops it.
        if (isVisibleToUser) {
            index = 1
            getSerialData()
        } else {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    // Loads the list now and schedules the next reload in 10 seconds
    fun getSerialData() {
        // The reload uses the current index, so after loading more it requests that later page
        // again rather than page 1.
        getData()
        // Each call replaces any queued reload with one 10 s out, and handling that message calls
        // this again, so the list keeps reloading every 10 s until the handler's messages are
        // removed.
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessageDelayed(0, 10000)
    }

    /**
     * Messages go to the thread this fragment is built on. onStop, onDestroy and loss of visibility
     * remove every pending message, which is the only thing that stops the 10 s reload loop.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            getSerialData()

        }
    }
}
