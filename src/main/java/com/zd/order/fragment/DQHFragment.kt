/*
 * Shows the orders with status 3 in a paged RecyclerView and keeps the list current by polling.
 * getData sends the current page to OrderViewModel. The dqhOrderSearch observer then appends,
 * replaces or keeps the rows, and for each new row asks for the delivery time and the distance,
 * whose observers patch the matching entry in orderBean and redraw that row. getSerialData starts
 * a chain on mHandler. Becoming visible, a refresh event or a handler message restarts it, while
 * becoming hidden, onStop and onDestroy remove its messages. orderBean must stay in the same order
 * as the adapter rows, because the patch observers use its index as the adapter position.
 */
package com.zd.order.fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.base.router.arouterBuild
import com.zd.base.utils.dateDiff
import com.zd.common.widget.BaseFragment
import com.zd.common.widget.ToastUtils
import com.zd.order.R
import com.zd.order.adapter.DQHAdapter
import com.zd.order.bean.EventRefresh
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.FragmentDQHBinding
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel
import com.zd.base.utils.RepeatClickUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 待取货
 */
class DQHFragment : BaseFragment<FragmentDQHBinding>() {

    private val orderAdapter by lazy { DQHAdapter() }
    private val mModel by lazy { ViewModelProviders.of(this)[OrderViewModel::class.java] }
    private val otherModel by lazy { ViewModelProviders.of(this)[OtherViewModel::class.java] }

    override fun setContentView(): Int {
        return R.layout.fragment_d_q_h
    }

    /**
     * Created on the first cancel tap and reused for every later one; context!! requires the
     * fragment to be attached when it is first touched.
     */
    val mDialog by lazy {
        object : Dialog(this.context!!, R.style.simpleDialogStyle) {}
    }

    /**
     * Inflated once; each onCancel call sets new button listeners, so the buttons act on the order
     * tapped last.
     */
    private val endDialog by lazy {
        LayoutInflater.from(this@DQHFragment.context!!).inflate(R.layout.dialog_order_y_n, null)
    }

    /**
     * Shared request map; getData clears it before each search so no key from an earlier call
     * remains.
     */
    val params = HashMap<String, String>()
    /**
     * Page sent as current_page; whether it equals 1 decides in the search observer if results
     * replace or append.
     */
    var index: Int = 1
    var orderBean: MutableList<OrderBean> = ArrayList()
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment; each message runs another poll, which queues the next.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            getSerialData()
        }
    }

    override fun init(viewDataBinding: FragmentDQHBinding, bundle: Bundle?) {
        EventBus.getDefault().register(this)
        viewDataBinding.rvDQH.apply {
            layoutManager = LinearLayoutManager(this@DQHFragment.context)
            adapter = orderAdapter
        }
        orderAdapter.setOnItemClickListener(object : DQHAdapter.OnItemClickListener {
            override fun onItem(order: OrderBean, position: Int) {
                // Proceeds only when RepeatClickUtil.isFastClick() returns true; the same check
                // guards each callback below.
                if (!RepeatClickUtil.isFastClick()) return
                // The distance filled in by the psDistance observer is copied into order_distance
                // before the order is passed as the Serializable extra orderBean.
                order.order_distance = order.order_distance_34
                arouterBuild("/order/OrderInfo").apply {
                    withSerializable("orderBean", order)
                }.navigation()
            }

            override fun onCancel(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) return
                mDialog.setContentView(endDialog)
                mDialog.show()
                // dateDiff of receive_order_time picks the title: "0" shows the text warning of a
                // 2-yuan deduction, any other result the text saying the rider is on the way; a
                // null receive_order_time throws.
                if (dateDiff(order.receive_order_time!!) == "0")
                    endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text = " 取消订单将扣除您2元配送费，确定要 取消吗？"
                else
                    endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text = " 骑手正在赶来途中，确定要 取消吗？"
                endDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
                    // The dialog closes at once; the result arrives later through the orderCancel
                    // observer.
                    mModel.orderCancel(order.order_no!!)
                    mDialog.dismiss()
                }
                endDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
                    mDialog.dismiss()
                }
            }

            override fun onReceipt(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) return
                // Only a toast reports the result; the list is not reloaded here.
                otherModel.receipt(order.order_no!!)
            }

            override fun onRider(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) return
                call(order)
            }

        })
        //取消订单
        mModel.orderCancel.observe(this, {
            success { it, _ ->
                ToastUtils().show(this@DQHFragment.context!!, "取消成功")
                // The list restarts from page 1, and the next search result refills the rows.
                orderAdapter.clear()
                index = 1
                getData()
            }
            failed { it, _ ->
                ToastUtils().show(this@DQHFragment.context!!, "取消失败:$it")
            }
        })
        otherModel.receipt.observe(this, {
            success { it, _ ->
                ToastUtils().show(this@DQHFragment.context!!, "成功")
            }
            failed { it, _ ->
                ToastUtils().show(this@DQHFragment.context!!, "失败:$it")
            }
        })
        // Results are appended when index is above 1 and otherwise compared with the rows already
        // shown; each row added asks for its delivery time and distance.
        bindMessageObserver(mModel.dqhOrderSearch) { it, _ ->
            if (!it.isNullOrEmpty()) {
                if (index > 1) {
                    // A later page is appended; orders already listed are skipped, so a poll of
                    // the same page does not add them twice.
                    val added = it.filter { n -> orderBean.none { o -> o.order_no == n.order_no } }
                    orderAdapter.addAll(added)
                    orderBean.addAll(added)
                    for (o in added) {
                        mModel.orderTime(o.order_no!!)
                        otherModel.getPSDistance(o.order_no!!)
                    }
                } else if (orderAdapter.items.size > 0) {
                    // An equal first order_no and equal count count as an unchanged list: with 5
                    // rows shown and 5 returned starting with the same order, only distances are
                    // refreshed and no delivery times are requested.
                    if (orderAdapter.getItem(0).order_no == it[0].order_no && orderAdapter.items.size == it.size) {
                        for (i in it.indices) {
                            otherModel.getPSDistance((it[i]).order_no!!)
                        }
                    } else {
                        // Otherwise both lists are replaced and time and distance are requested
                        // again for every order.
                        orderAdapter.clear()
                        orderAdapter.addAll(it)
                        orderBean.clear()
                        orderBean.addAll(it)
                        viewDataBinding.llOrderNo.visibility = View.GONE
                        for (i in it.indices) {
                            mModel.orderTime((it[i]).order_no!!)
                            otherModel.getPSDistance((it[i]).order_no!!)
                        }
                    }
                } else {
                    // No rows yet: fill both lists and hide the empty view.
                    orderAdapter.clear()
                    orderAdapter.addAll(it)
                    orderBean.clear()
                    orderBean.addAll(it)
                    viewDataBinding.llOrderNo.visibility = View.GONE
                    for (i in it.indices) {
                        mModel.orderTime((it[i]).order_no!!)
                        otherModel.getPSDistance((it[i]).order_no!!)
                    }
                }
            }
            // A null or empty result on page 1 means there are no orders, so the empty view is shown. A
            // null result on a later page leaves the rows already loaded.
            if (it.isNullOrEmpty() && index == 1) {
                orderAdapter.clear()
                viewDataBinding.llOrderNo.visibility = View.VISIBLE
            }
        }
        mModel.orderTime.observe(this, {
            success { it, _ ->
                if (it != null) {
                    // If two entries share the order_no, each is updated but only the last
                    // matching position is redrawn.
                    var pos = -1
                    for (i in orderBean.indices) {
                        if (orderBean[i].order_no == it.order_no) {
                            orderBean[i].deliver_time = it.deliver_time
                            pos = i
                        }
                    }
                    if (pos != -1)
                        // The entry is passed as a payload so only that row is rebound.
                        orderAdapter.notifyItemChanged(pos, orderBean[pos])
                }
            }
        })
        otherModel.psDistance.observe(this, {
            success { it, _ ->
                if (it != null) {
                    var pos = -1
                    for (i in orderBean.indices) {
                        if (orderBean[i].order_no == it.order_no) {
                            // Stored as text in order_distance_34, which onItem later copies into
                            // order_distance.
                            orderBean[i].order_distance_34 = it.distance.toString()
                            pos = i
                        }
                    }
                    if (pos != -1)
                        orderAdapter.notifyItemChanged(pos, orderBean[pos])
                }
            }
        })
        viewDataBinding.refreshDqh.addOnRefreshListener {
            index = 1
            getData()
            // finish() runs right after the request is sent, not when the result arrives.
            viewDataBinding.refreshDqh.finish()
        }
        viewDataBinding.refreshDqh.addOnLoadMoreListener {
            // The page grows before the request; a running poll chain also uses this index from
            // then on.
            index++
            getData()
            viewDataBinding.refreshDqh.finish()
        }
    }

    /**
     * Each call requests status 3 at the page in index; the response reaches the dqhOrderSearch
     * observer set up in init.
     */
    fun getData() {
        params.clear()
        params["status"] = "3"
        params["current_page"] = index.toString()
        mModel.dqhOrderSearch(params)
    }

    fun call(order: OrderBean) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with ps_phone filled in; the user still places the
        // call.
        val data: Uri = Uri.parse("tel:${order.ps_phone}")
        intent.data = data
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Removing all messages ends the poll chain, so the handler no longer calls into a
        // destroyed fragment.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 用于刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefresh) {
        if (event.pos != null) {
            // Only pos 4 reloads this list: both lists are emptied and polling restarts from page
            // 1.
            if (event.pos == 4) {
                orderAdapter.clear()
                orderBean.clear()
                index = 1
                getSerialData()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Polling stops while the fragment is stopped and resumes on the next visible hint or
        // refresh event.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible resets to page 1 and starts the poll chain.
        if (isVisibleToUser) {
            index = 1
            getSerialData()
        } else {
            //视图不可见的时候停止轮询
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Each call fetches once and queues the next call in 10 s (10 × 1000 ms) through mHandler.
     * This repeats until the messages are removed. Calling it while a poll is already pending
     * replaces the pending poll, so only one chain runs.
     */
    fun getSerialData() {
        getData()
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessageDelayed(0, 10 * 1000)
    }
}
