/*
 * Shows a paged list of orders fetched with status 8, lets the user open, receipt, cancel or
 * confirm each one, and polls for updates. init wires the adapter's click callbacks to
 * OrderViewModel and OtherViewModel calls and observes their results. Search results fill or
 * replace both the adapter and its mirror list orderBean, then request each order's time. Time
 * results patch deliver_time into orderBean and refresh the matching row. getSerialData loads the
 * current page and schedules mHandler to repeat that after 10 seconds, until onStop, onDestroy or
 * hiding removes the pending message.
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
import com.zd.order.R
import com.zd.order.adapter.NewAdapter
import com.zd.order.bean.EventRefresh
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.FragmentNewBinding
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class NewFragment : BaseFragment<FragmentNewBinding>() {

    /**
     * Built on the first cancel or receive click and reused afterwards; context!! throws if the
     * fragment is not attached at that moment.
     */
    val otherDialog: Dialog by lazy {
        object : Dialog(context!!, R.style.simpleDialogStyle) {}
    }
    /**
     * A single inflated view is shared by the cancel and receive dialogs, so each click rewrites
     * its title and replaces its button listeners.
     */
    private val endDialog: View by lazy {
        LayoutInflater.from(context!!)
            .inflate(R.layout.dialog_order_y_n, null)
    }
    private val mModel: OrderViewModel by lazy { ViewModelProviders.of(this).get(OrderViewModel::class.java) }
    private val otherModel: OtherViewModel by lazy { ViewModelProviders.of(this).get(OtherViewModel::class.java) }
    private val orderAdapter: NewAdapter by lazy { NewAdapter() }
    /**
     * Reused on every request; getData overwrites both keys each time.
     */
    val params = hashMapOf<String, String>()
    /**
     * Current 1-based page: load-more increments it, while refresh, becoming visible and a pos 0
     * event reset it to 1.
     */
    var index = 1
    /**
     * Kept in the same order as the adapter rows, so an index found here can be passed to
     * notifyItemChanged.
     */
    var orderBean = mutableListOf<OrderBean>()

    override fun setContentView(): Int {
        return R.layout.fragment_new
    }

    override fun init(viewDataBinding: FragmentNewBinding, bundle: Bundle?) {
        EventBus.getDefault().register(this)

        viewDataBinding.rvNew.layoutManager = LinearLayoutManager(context)
        viewDataBinding.rvNew.adapter = orderAdapter

        orderAdapter.setOnItemClickListener(object : NewAdapter.OnItemClickListener {
            override fun onItem(order: OrderBean, position: Int) {
                // The click goes on only when isFastClick() returns true; otherwise it is dropped.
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

            override fun onCancel(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                otherDialog.setContentView(endDialog)
                otherDialog.show()
                endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text =
                    "确定要取消# " + order.source_day_no + "订单吗?"
                // setOnClickListener replaces the listener from any earlier click, so "yes" acts
                // only on the order shown in the title.
                endDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
                    mModel.orderCancel(order.order_no!!)
                    otherDialog.dismiss()
                }
                endDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
                    otherDialog.dismiss()
                }
            }

            override fun onReceive(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                otherDialog.setContentView(endDialog)
                otherDialog.show()
                endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text =
                    "确定要接# " + order.order_source_no + "订单吗?"
                endDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
                    // Both order_source fields are required here; !! throws if either is null.
                    val map = hashMapOf<String, String>()
                    map["source_order_no"] = order.order_source_no!!
                    map["shop_id"] = order.shop_id.toString()
                    map["source_order_id"] = order.order_source_id!!
                    mModel.orderConfirm(map)
                    otherDialog.dismiss()
                }
                endDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
                    otherDialog.dismiss()
                }
            }
        })

        // On success the adapter is cleared before reloading page 1, so the empty-adapter branch
        // below always takes the fresh list.
        mModel.orderConfirm.observe(this) {
            success { _, _ ->
                ToastUtils().show(context!!, "接单成功")
                orderAdapter.clear()
                index = 1
                getData()
            }
            failed { s, _ ->
                ToastUtils().show(context!!, "接单失败:$s")
            }
        }
        mModel.orderCancel.observe(this) {
            success { _, _ ->
                ToastUtils().show(context!!, "取消成功")
                orderAdapter.clear()
                index = 1
                getData()
            }
            failed { s, _ ->
                ToastUtils().show(context!!, "取消失败:$s")
            }
        }
        // A receipt only shows a toast; the list is not reloaded.
        otherModel.receipt.observe(this) {
            success { _, _ ->
                ToastUtils().show(context!!, "成功")
            }
            failed { s, _ ->
                ToastUtils().show(context!!, "失败:$s")
            }
        }
        // The list is only rebuilt when the first order or the count has changed
        bindMessageObserver(mModel.newOrderSearch) { list, _ ->
            if (!list.isNullOrEmpty()) {
                // A later page is appended unless its first order is already shown. On page 1 an
                // empty adapter always takes the new list; a filled one is replaced only when
                // the first order_no or the count differs, so an unchanged list is not reset.
                if (index > 1) {
                    // Polling reloads the current page every 10 s, so after load-more page 2
                    // arrives again and again. For example, if its first order is already in
                    // orderBean, the whole page is skipped instead of being appended twice.
                    if (orderBean.none { it.order_no == list[0].order_no }) {
                        orderAdapter.addAll(list)
                        orderBean.addAll(list)
                        viewDataBinding.llOrderNo.visibility = View.GONE
                        for (bean in list) {
                            // Sends one time request per order; each answer is merged by the
                            // orderTime observer below.
                            mModel.orderTime(bean.order_no!!)
                        }
                    }
                } else if (orderAdapter.items.size > 0) {
                    // Example: shown [A,B,C] and new [A,B,C] give the same first order and size,
                    // so nothing is reset; new [D,A,B,C] differs in both, so the list is replaced.
                    // A change in the middle with the same first order and count is not picked up.
                    if (orderAdapter.getItem(0).order_no != list[0].order_no || orderAdapter.items.size != list.size) {
                        orderAdapter.clear()
                        orderAdapter.addAll(list)
                        orderBean.clear()
                        orderBean.addAll(list)
                        viewDataBinding.llOrderNo.visibility = View.GONE
                        for (bean in list) {
                            mModel.orderTime(bean.order_no!!)
                        }
                    }
                } else {
                    orderAdapter.clear()
                    orderAdapter.addAll(list)
                    orderBean.clear()
                    orderBean.addAll(list)
                    viewDataBinding.llOrderNo.visibility = View.GONE
                    for (bean in list) {
                        mModel.orderTime(bean.order_no!!)
                    }
                }
            }
            // A null or empty list clears the adapter and shows llOrderNo only on page 1, so a later
            // page keeps the loaded rows.
            if (list.isNullOrEmpty()) {
                if (index == 1) {
                    orderAdapter.clear()
                    viewDataBinding.llOrderNo.visibility = View.VISIBLE
                }
            }
        }
        mModel.orderTime.observe(this) {
            success { bean, _ ->
                if (bean != null) {
                    // If several rows share the order_no, all get the new time, but i keeps only
                    // the last match, so only that row is redrawn.
                    var i = -1
                    for (x in 0 until orderBean.size) {
                        if (orderBean[x].order_no == bean.order_no) {
                            orderBean[x].deliver_time = bean.deliver_time
                            i = x
                        }
                    }
                    if (i != -1) {
                        orderAdapter.notifyItemChanged(i, orderBean[i])
                    }
                }
            }
        }
        // finish() runs right after the request is sent, not when the response arrives.
        viewDataBinding.refreshNew.addOnRefreshListener {
            index = 1
            getData()
            viewDataBinding.refreshNew.finish()
        }
        viewDataBinding.refreshNew.addOnLoadMoreListener {
            // index stays incremented even when the next page turns out empty, so the next
            // load-more asks for the page after it.
            index++
            getData()
            viewDataBinding.refreshNew.finish()
        }
    }

    fun getData() {
        // Status is always "8"; only the page number varies.
        params["status"] = "8"
        params["current_page"] = index.toString()
        mModel.newOrderSearch(params)
    }

    // Each message reloads the list and schedules the next poll
    val mHandler: Handler = object : Handler() {
        // Any message, whatever its what value, triggers getSerialData.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            getSerialData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Drops any pending poll so getSerialData cannot run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefresh) {
        val pos = event.pos
        // Only pos 0 reacts: both lists are emptied so page 1 is taken as new, and polling
        // restarts.
        if (pos != null && pos == 0) {
            orderAdapter.clear()
            orderBean.clear()
            index = 1
            getSerialData()
        }
    }

    override fun onStop() {
        super.onStop()
        // Polling then stays off until the fragment becomes visible again or a pos 0 event
        // arrives.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible restarts from page 1 and begins polling; becoming hidden cancels the
        // pending poll.
        if (isVisibleToUser) {
            index = 1
            getSerialData()
            otherModel.getYuSendOrder()
        } else {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    fun getSerialData() {
        getData()
        // Removing any queued message first leaves at most one pending poll, so overlapping calls
        // from visibility changes and events do not stack timers; 10000 ms is 10 seconds.
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessageDelayed(0, 10000)
    }
}
