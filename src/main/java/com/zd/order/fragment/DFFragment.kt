/*
 * Shows a paged list of orders searched with status "1" and re-requests the current page every 10
 * seconds while the fragment is visible. It also lets the user open, send, confirm receipt of or
 * cancel an order. init wires the adapter callbacks, the ViewModel observers and the
 * pull-to-refresh listeners, then starts polling through getSerialData. Each search result is
 * merged into both the adapter and orderBean, which must keep the same order. Each newly listed
 * order triggers an orderTime request, and its reply patches that order's deliver_time in place.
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
import com.zd.order.adapter.DFAdapter
import com.zd.order.bean.EventRefresh
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.FragmentDFBinding
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DFFragment : BaseFragment<FragmentDFBinding>() {
    /**
     * Set to true only at the end of init, so setUserVisibleHint restarts polling only once views
     * and observers exist.
     */
    var isFirst = false

    val otherDialog: Dialog by lazy {
        object : Dialog(context!!, R.style.simpleDialogStyle) {

        }
    }
    /**
     * Inflated once and reused as otherDialog's content on every cancel request.
     */
    private val endDialog by lazy {
        LayoutInflater.from(context!!).inflate(R.layout.dialog_order_y_n, null)
    }
    private val orderAdapter: DFAdapter by lazy {
        DFAdapter()
    }

    private val mModel: OrderViewModel by lazy {
        ViewModelProviders.of(this).get(OrderViewModel::class.java)
    }
    private val otherModel: OtherViewModel by lazy {
        ViewModelProviders.of(this).get(OtherViewModel::class.java)
    }

    /**
     * Reused for every search; getData overwrites both keys before each request.
     */
    val params = HashMap<String, String>()
    var index = 1
    /**
     * Mirrors the adapter's items position for position; the orderTime observer finds an order's
     * index here and redraws that same adapter row, so both lists must change together.
     */
    var orderBean: MutableList<OrderBean> = ArrayList()
    /**
     * Every message, whatever its what, calls getSerialData, which posts the next one, so a
     * request repeats every 10 seconds until the queue is cleared.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            getSerialData()
        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_d_f
    }

    override fun init(viewDataBinding: FragmentDFBinding, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        viewDataBinding.rvDF.layoutManager = LinearLayoutManager(context)
        viewDataBinding.rvDF.adapter = orderAdapter

        orderAdapter.setOnItemClickListener(object : DFAdapter.OnItemClickListener {
            override fun onSend(order: OrderBean, position: Int) {
                // Each action proceeds only when RepeatClickUtil.isFastClick() returns true;
                // otherwise the tap is dropped.
                if (!RepeatClickUtil.isFastClick())
                    return
                arouterBuild("/order/Lig")
                    .withString("type", "0")
                    .withSerializable("order", order)
                    .navigation()
            }

            override fun onCancel(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick())
                    return
                otherDialog.setContentView(endDialog)
                otherDialog.show()
                endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text =
                    "确定要取消# ${order.source_day_no}订单吗?"
                // Listeners are reassigned on each call so the yes button cancels the order named
                // in the title, not one from an earlier dialog.
                endDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
                    mModel.orderCancel(order.order_no!!)
                    otherDialog.dismiss()
                }
                endDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
                    otherDialog.dismiss()
                }

            }

            override fun onItem(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick())
                    return
                arouterBuild("/order/OrderInfo")
                    .withSerializable("orderBean", order)
                    .navigation()
            }

            override fun onReceipt(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick())
                    return
                otherModel.receipt(order.order_no!!)
            }
        })

        mModel.orderCancel.observe(this) {
            success { _, _ ->
                ToastUtils().show(context!!, "取消成功")
                // With the adapter emptied, the next page-1 result takes the replace-all branch
                // below.
                orderAdapter.clear()
                index = 1
                getData()
            }
            failed { t, _ ->
                ToastUtils().show(context!!, "取消失败:$t")
            }
        }

        otherModel.receipt.observe(this) {
            success { _, _ ->
                ToastUtils().show(context!!, "成功")
            }
            failed { t, _ ->
                ToastUtils().show(context!!, "失败:$t")
            }
        }

        bindMessageObserver(mModel.dfOrderSearch) { t, _ ->
            if (!t.isNullOrEmpty()) {
                if (index > 1) {
                    // Later pages append only unseen order_no values, e.g. a page of 10 with 2
                    // already listed adds 8 rows and requests times for those 8.
                    val more = t.filter { n -> orderBean.none { it.order_no == n.order_no } }
                    orderAdapter.addAll(more)
                    orderBean.addAll(more)
                    more.forEach {
                        mModel.orderTime(it.order_no!!)
                    }
                } else if (orderAdapter.items.size > 0) {
                    if (orderAdapter.getItem(0).order_no != t[0].order_no || orderAdapter.items.size != t.size) {
                        orderAdapter.clear()
                        orderAdapter.addAll(t)
                        orderBean.clear()
                        orderBean.addAll(t)
                        viewDataBinding.llOrderNo.visibility = View.GONE
                        t.forEach {
                            mModel.orderTime(it.order_no!!)
                        }
                    }
                } else {
                    orderAdapter.clear()
                    orderAdapter.addAll(t)
                    orderBean.clear()
                    orderBean.addAll(t)
                    viewDataBinding.llOrderNo.visibility = View.GONE
                    t.forEach {
                        mModel.orderTime(it.order_no!!)
                    }
                }

            }
            // Only an empty first page clears the rows and shows llOrderNo; an empty later page
            // changes nothing.
            if (t.isNullOrEmpty() && index == 1) {//第一页 无数据 空界面
                orderAdapter.clear()
                viewDataBinding.llOrderNo.visibility = View.VISIBLE
            }

        }
        mModel.orderTime.observe(this) {
            success { d, _ ->
                if (d != null) {
                    // If several entries share the order_no, each gets the time but only the last
                    // one's row is redrawn; a reply for an unlisted order changes nothing.
                    var foot = -1
                    for (i in 0 until orderBean.size) {
                        if (orderBean[i].order_no == d.order_no) {
                            orderBean[i].deliver_time = d.deliver_time
                            foot = i
                        }
                    }
                    if (foot != -1) {
                        orderAdapter.notifyItemChanged(foot, orderBean[foot])
                    }
                }
            }
        }

        viewDataBinding.refreshDf.addOnRefreshListener {
            index = 1
            getData()
            // finish() runs as soon as the request is sent, not when its result arrives.
            viewDataBinding.refreshDf.finish()
        }
        viewDataBinding.refreshDf.addOnLoadMoreListener {
            // getData sends this incremented index as current_page.
            index++
            getData()
            viewDataBinding.refreshDf.finish()
        }
        getSerialData()
        isFirst = true
    }

    fun getData() {
        params["status"] = "1"
        params["current_page"] = index.toString()
        mModel.dfOrderSearch(params)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefresh) {
        if (event.pos == null) {
            return
        }
        // Only pos 2 resets the list and restarts polling; other values are ignored.
        if (event.pos == 2) {
            orderAdapter.clear()
            orderBean.clear()
            index = 1
            getSerialData()
        }
    }

    override fun onStop() {
        super.onStop()
        // Polling stops whenever the fragment stops, and restarts only through a visibility change
        // or a refresh event.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Becoming visible before init has run does nothing; afterwards it reloads page 1 and
            // restarts polling.
            if (isFirst) {
                index = 1
                getSerialData()
            }
        } else {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Polls use the current index, so after a load more the repeated request is for the latest
     * page and goes through the de-duplicating append path.
     */
    fun getSerialData() {
        getData()
        // Removing the pending message first keeps exactly one poll scheduled, however many
        // callers invoke this.
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessageDelayed(0, 10000)
    }
}
