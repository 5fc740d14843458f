/*
 * Shows a paged list of orders fetched with status "4", refreshes it on a timer, and lets the user
 * open an order, confirm it or phone about it. getData sends the search through OrderViewModel.
 * The pszOrderSearch handler fills PSZAdapter and the parallel orderBean list, then requests each
 * order's delivery time and distance; those responses patch the matching entry and redraw only
 * that row. While the fragment is visible, getSerialData repeats the search every 10 seconds
 * through mHandler, and hiding, stopping or destroying the fragment cancels those pending
 * messages.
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

import com.zd.base.router.arouterBuild
import com.zd.base.utils.RepeatClickUtil
import com.zd.common.widget.BaseFragment
import com.zd.common.widget.ToastUtils
import com.zd.order.R
import com.zd.order.adapter.PSZAdapter
import com.zd.order.bean.EventRefresh
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.FragmentPSZBinding
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PSZFragment : BaseFragment<FragmentPSZBinding>() {

    internal val orderAdapter by lazy {
        PSZAdapter()
    }

    private val mModel by lazy {
        ViewModelProviders.of(this)[OrderViewModel::class.java]
    }

    internal val otherModel by lazy {
        ViewModelProviders.of(this)[OtherViewModel::class.java]
    }

    /**
     * One dialog instance serves every cancel tap; each tap sets its content to endDialog again
     * before showing it.
     */
    val mDialog: Dialog by lazy {
        object : Dialog(context!!, R.style.simpleDialogStyle) {

        }
    }
    /**
     * Inflated once and reused, so the title, button text and click listeners set in onCancel
     * replace those from the previous tap.
     */
    internal val endDialog by lazy {
        LayoutInflater.from(context!!).inflate(R.layout.dialog_order_y_n, null)
    }

    override fun setContentView(): Int {
        return R.layout.fragment_p_s_z
    }

    /**
     * Shared request map; getData overwrites both keys on every call, so no stale page number is
     * left in it.
     */
    val params: HashMap<String, String> = HashMap()

    /**
     * Page number sent as current_page; 1 means the response replaces the list, and any higher
     * value means it is appended.
     */
    var index = 1

    /**
     * Mirrors the adapter's rows in the same order, so an index found here can be passed to
     * notifyItemChanged.
     */
    var orderBean: MutableList<OrderBean> = mutableListOf()

    override fun init(viewDataBinding: FragmentPSZBinding, bundle: Bundle?) {
        // Paired with the unregister in onDestroy so onMessageEvent receives EventRefresh while
        // the fragment exists.
        EventBus.getDefault().register(this)
        viewDataBinding.rvPSZ.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        viewDataBinding.rvPSZ.adapter = orderAdapter
        orderAdapter.setOnItemClickListener(object : PSZAdapter.OnItemClickListener {
            override fun onItem(order: OrderBean, position: Int) {
                // Each handler goes on only when RepeatClickUtil.isFastClick() returns true;
                // otherwise the tap is dropped.
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                // The detail screen reads order_distance, so the distance fetched into
                // order_distance_34 is copied there before the order is serialized.
                order.order_distance = order.order_distance_34
                arouterBuild("/order/OrderInfo")
                    .withSerializable("orderBean", order)
                    .navigation()
            }

            override fun onReceipt(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                // The outcome is reported by the receipt observer below, not here.
                otherModel.receipt(order.order_no!!)
            }

            override fun onCancel(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                mDialog.setContentView(endDialog)
                mDialog.show()
                endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text =
                    "订单已在配送中不能取消 如要取消请联系客服。"
                endDialog.findViewById<TextView>(R.id.tv_dialog_yes).text = "联系客服"

                // Opens the dialer with a fixed number after closing the dialog; ACTION_DIAL only
                // fills in the number and does not place the call.
                endDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
                    mDialog.dismiss()
                    val intent = Intent(Intent.ACTION_DIAL)
                    val date = Uri.parse("tel:4000000000")
                    intent.data = date
                    this@PSZFragment.startActivity(intent)
                }
                endDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
                    mDialog.dismiss()
                }
            }

            override fun onRider(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                call(order)
            }
        })
        //确认订单
        otherModel.receipt.observe(this) {
            success { _, _ ->
                ToastUtils().show(context!!, "成功")
            }
            failed { msg, _ ->
                ToastUtils().show(context!!, "失败:" + msg)
            }
        }

        bindMessageObserver(mModel.pszOrderSearch) { it, page ->
            if (!it.isNullOrEmpty()) {
                // On an unchanged list only distances are refreshed each poll; delivery times are
                // fetched once per reload, because they are requested only where the list is
                // rebuilt. A later page is appended; orders already listed are skipped, so a poll
                // of the same page does not add them twice.
                if (index > 1) {
                    // Filters by order_no against orderBean, so with 20 orders shown and a later
                    // page returning 5 of them plus 3 new ones, only the 3 new ones are added and
                    // fetched.
                    val added = it.filter { n -> orderBean.none { o -> o.order_no == n.order_no } }
                    orderAdapter.addAll(added)
                    orderBean.addAll(added)
                    for (o in added) {
                        mModel.orderTime(o.order_no!!)
                        otherModel.getPSDistance(o.order_no)
                    }
                } else if (orderAdapter.items.size > 0) {
                    // Equality is judged only by the first order_no and the count: rows A,B,C
                    // followed by a response A,B,C keep the list, whereas D,A,B,C or A,B rebuild
                    // it.
                    if (orderAdapter.getItem(0).order_no != it[0].order_no || orderAdapter.items.size != it.size) {
                        orderAdapter.clear()
                        orderAdapter.addAll(it)
                        orderBean.clear()
                        orderBean.addAll(it)
                        viewDataBinding.llOrderNo.visibility = View.GONE
                        for (o in it) {
                            //获取订单送达时间
                            mModel.orderTime(o.order_no!!)
                            otherModel.getPSDistance(o.order_no)
                        }
                    } else {
                        // Same list: each order's distance is requested again, but its delivery
                        // time is not.
                        for (o in it) {
                            otherModel.getPSDistance(o.order_no!!)
                        }
                    }
                } else {
                    // Nothing is shown yet, so the response becomes the whole list.
                    orderAdapter.clear()
                    orderAdapter.addAll(it)
                    orderBean.clear()
                    orderBean.addAll(it)
                    viewDataBinding.llOrderNo.visibility = View.GONE
                    for (o in it) {
                        //获取订单送达时间
                        mModel.orderTime(o.order_no!!)
                        otherModel.getPSDistance(o.order_no)
                    }
                }
            }
            // A null or empty result empties the list and shows the empty view only on page 1; one on a
            // later page leaves what is already shown.
            if (it.isNullOrEmpty() && index == 1) {
                orderAdapter.clear()
                viewDataBinding.llOrderNo.visibility = View.VISIBLE
            }
        }

        mModel.orderTime.observe(this) {
            //获取订单送达时间
            success { bean, _ ->
                if (bean != null) {
                    // Ends as the last index whose order_no matches; only that row is redrawn,
                    // with the updated bean as payload.
                    var j = -1
                    for (i in 0 until orderBean.size) {
                        if (orderBean[i].order_no == bean.order_no) {
                            orderBean[i].deliver_time = bean.deliver_time
                            j = i
                        }
                    }
                    if (j != -1) {
                        orderAdapter.notifyItemChanged(j, orderBean[j])
                    }
                }
            }
        }

        otherModel.psDistance.observe(this) {
            //获取订单配送距离
            success { bean, _ ->
                if (bean != null) {
                    var j = -1
                    for (i in 0 until orderBean.size) {
                        if (orderBean[i].order_no == bean.order_no) {
                            // Stored as text in order_distance_34, which onItem later copies to
                            // order_distance.
                            orderBean[i].order_distance_34 = bean.distance.toString()
                            j = i
                        }
                    }
                    if (j != -1) {
                        orderAdapter.notifyItemChanged(j, orderBean[j])
                    }
                }
            }
        }

        // Pull-to-refresh returns to page 1, so the response replaces the list.
        viewDataBinding.refreshPsz.addOnRefreshListener {
            index = 1
            getData()
            // The indicator is closed as soon as the request is sent, not when its response
            // arrives.
            viewDataBinding.refreshPsz.finish()
        }

        viewDataBinding.refreshPsz.addOnLoadMoreListener {
            // Load-more reuses the same request with the next page number. The response handler
            // appends that page to the adapter contents.
            index++
            getData()
            viewDataBinding.refreshPsz.finish()
        }
    }

    /**
     * Sends the request for the page held in index; results arrive through the pszOrderSearch
     * observer.
     */
    fun getData() {
        params["status"] = "4"
        params["current_page"] = "$index"
        mModel.pszOrderSearch(params)
    }

    /**
     * Dials the phone number stored in the order's ps_phone field; the user still has to confirm
     * the call in the dialer.
     */
    fun call(order: OrderBean) {
        val intent = Intent(Intent.ACTION_DIAL)
        val date = Uri.parse("tel:" + order.ps_phone)
        intent.data = date
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Drops any pending poll so getSerialData is not called after the fragment is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefresh) {
        // Only pos 5 is handled: the list and its mirror are cleared first, so the page-1 response
        // takes the empty-adapter branch and triggers a full rebuild.
        if (event.pos != null && event.pos == 5) {
            orderAdapter.clear()
            orderBean.clear()
            index = 1
            getSerialData()
        }
    }

    /***serial page*/
    val mHandler = object : Handler() {
        // Each message runs one poll, and getSerialData schedules the next one, so the loop
        // continues until its messages are removed.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            getSerialData()
        }
    }

    override fun onStop() {
        super.onStop()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Becoming visible restarts polling from page 1; becoming hidden stops the loop.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            index = 1
            getSerialData()
        } else {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    fun getSerialData() {
        getData()
        // Clearing before scheduling keeps a single pending poll, so repeated calls from
        // visibility changes or events do not start parallel 10-second chains.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessageDelayed(0, 10000)
    }
}
