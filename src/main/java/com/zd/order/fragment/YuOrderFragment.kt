/*
 * Shows a paged, pull-to-refresh list of orders fetched through OrderViewModel and keeps it fresh
 * by re-requesting the current page every 10 seconds while the fragment is visible and started.
 * Each page result lands in one observer that either appends new orders or replaces the list. It
 * then asks for each shown order's delivery time, and a second observer patches that time into the
 * matching row. Row buttons open other screens, confirm a receipt or cancel through a reused
 * yes/no dialog. A switch reads and writes an automatic-delivery setting through OtherViewModel.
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
import com.zd.order.adapter.YuAdapter
import com.zd.order.bean.EventRefresh
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.FragmentYuOrderBinding
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class YuOrderFragment : BaseFragment<FragmentYuOrderBinding>() {
    /**
     * Built on first use with context!!, so it must first be touched while the fragment is
     * attached; the same dialog and inflated view serve every cancel request.
     */
    val otherDialog by lazy { Dialog(context!!,R.style.simpleDialogStyle) }
    private val endDialog by lazy { LayoutInflater.from(context!!).inflate(R.layout.dialog_order_y_n,null) }
    private val orderAdapter by lazy { YuAdapter() }
    private val  mModel by lazy { ViewModelProviders.of(this)[OrderViewModel::class.java] }
    private val otherModel by lazy { ViewModelProviders.of(this)[OtherViewModel::class.java] }
    /**
     * Request map reused by every getData call, which overwrites both of its keys each time.
     */
    val params = hashMapOf<String,String>()
    var index = 1//页数
    /**
     * Mirrors the adapter's items in the same order, so an index found here by order_no is also
     * the adapter position used in notifyItemChanged.
     */
    var orderBean= mutableListOf<OrderBean>()

    override fun setContentView(): Int {
        return R.layout.fragment_yu_order
    }

    override fun init(binding: FragmentYuOrderBinding, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        binding.rvYu.layoutManager = LinearLayoutManager(context)
        binding.rvYu.adapter = orderAdapter
        orderAdapter.setOnItemClickListener(object : YuAdapter.OnItemClickListener{
            override fun onSend(order: OrderBean, pos: Int) {
                // Each row action goes ahead only when RepeatClickUtil.isFastClick() returns true.
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                arouterBuild("/order/Lig")
                    .withString("type","0")
                    .withSerializable("order",order)
                    .navigation()
            }

            override fun onItem(order: OrderBean, pos: Int) {
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                arouterBuild("/order/OrderInfo")
                    .withSerializable("orderBean",order)
                    .navigation()
            }

            override fun onReceipt(order: OrderBean, pos: Int) {
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                otherModel.receipt(order.order_no!!)
            }

            override fun onCancel(order: OrderBean, pos: Int) {
                if (!RepeatClickUtil.isFastClick()) {
                    return
                }
                // The yes/no listeners are set again on every cancel, so the shared dialog always
                // acts on the order from the latest click.
                otherDialog.setContentView(endDialog)
                otherDialog.show()
                endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text="确定要取消# ${order.source_day_no}订单吗?"
                endDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
                    mModel.orderCancel(order.order_no!!)
                    otherDialog.dismiss()
                }
                endDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
                    otherDialog.dismiss()
                }
            }

        })
        mModel.orderCancel.observe(this){
            success{ _, _ ->
                ToastUtils().show(context!!,"取消成功")
                // After a cancel, page 1 is requested afresh; because the adapter is now empty,
                // the page-1 result takes the replace branch, which also resets orderBean.
                orderAdapter.clear()
                index = 1
                getData()
            }
            failed{ msg, _ ->
                ToastUtils().show(context!!,"取消失败:$msg")
            }
        }
        otherModel.receipt.observe(this){
            success{ _, _ ->
                ToastUtils().show(context!!,"成功")
            }
            failed{ msg, _ ->
                ToastUtils().show(context!!,"失败:$msg")
            }
        }
        mModel.yuOrderSearch.bindMessageObserver{ list, _->list?.takeIf { it.isNotEmpty() }?.let { it1 ->
            if (index > 1) {
                // A later page is appended; orders already listed are skipped, so a poll of the
                // same page does not add them twice.
                val added = it1.filter { n -> orderBean.none { it.order_no == n.order_no } }
                orderAdapter.addAll(added)
                orderBean.addAll(added)
                for (bean in added){
                    mModel.orderTime(bean.order_no!!)
                }
            } else if (orderAdapter.items.size > 0) {
                // On page 1 with rows already shown, the list is replaced only if the first
                // order_no or the count differs. For example, 3 rows shown and a poll returning
                // the same 3 with the same first order leaves the list and its delivery times
                // untouched, while a 4th order triggers a full replace.
                if (orderAdapter.getItem(0).order_no != it1[0].order_no || orderAdapter.items.size != it1.size){
                    orderAdapter.clear()
                    orderAdapter.addAll(it1)
                    orderBean.run {
                        clear()
                        addAll(it1)
                    }
                    binding.llOrderNo.visibility = View.GONE
                    for (bean in it1){
                        mModel.orderTime(bean.order_no!!)
                    }
                }
            }else{
                orderAdapter.clear()
                orderAdapter.addAll(it1)
                orderBean.run {
                    clear()
                    addAll(it1)
                }
                binding.llOrderNo.visibility = View.GONE
                for (bean in it1){
                    mModel.orderTime(bean.order_no!!)
                }
            }

        }
            // An empty or null page 1 clears the rows and shows the empty-state view; an empty
            // later page changes nothing.
            if(list.isNullOrEmpty()&&index==1){
                orderAdapter.clear()
                binding.llOrderNo.visibility = View.VISIBLE
            }
        }
        mModel.orderTime.observe(this){ success { bean, _ ->
            bean?.let{ its ->
                var num = -1
                // The scan does not stop at a match, so num ends at the last row with this
                // order_no.
                for (i in 0 until orderBean.size) {
                    if (orderBean[i].order_no == its.order_no) {
                        orderBean[i].deliver_time = its.deliver_time
                        num = i
                    }
                }
                if (num != -1) {
                    // The bean is passed as a payload, so the adapter can redraw just this row.
                    orderAdapter.notifyItemChanged(num, orderBean[num])
                }
            }
        }}
        binding.refreshYu.addOnRefreshListener {
            index = 1
            getData()
            // The refresh indicator is finished right after the request is sent, not when the data
            // arrives.
            binding.refreshYu.finish()
        }
        binding.refreshYu.addOnLoadMoreListener {
            // Load-more raises the page number, and from then on the 10-second poll also requests
            // this later page.
            index += 1
            getData()
            binding.refreshYu.finish()
        }
        binding.switchYu.setOnClickListener {
            otherModel.setYuSendOrder(if (binding.switchYu.isChecked)"1" else "0")
        }
        otherModel.getYuSendOrder.observe(this){
            success{ bean, _ ->
                binding.switchYu.isChecked = bean?.deliver_is_auto == "1"
            }
        }
    }

    fun getData() {
        params["status"] = "7"
        params["current_page"] = "$index"
        mModel.yuOrderSearch(params)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefresh) {
        // Only pos 1 resets the list and restarts polling from page 1; other values and null are
        // ignored.
        event.pos?.let {
            if (it==1) {
                orderAdapter.clear()
                orderBean.clear()
                index = 1
                getSerialData()
            }
        }
    }
    /**
     * Created with the no-argument Handler constructor, it posts to the looper of the thread that
     * builds the fragment. Each delivered message calls getSerialData, which queues the next one,
     * so the chain keeps itself going.
     */
    val mHandler:Handler = object :Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
             getSerialData()
        }
    }

    /**
     * Polling loop: each call loads the current page, then schedules another call in 10 seconds
     * through mHandler, so the list refreshes every 10 seconds until the queued message is
     * removed. A call while a poll is queued replaces it, so only one chain runs.
     */
    fun getSerialData(){
        getData()
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessageDelayed(0,10000)
    }

    override fun onStop() {
        super.onStop()
        // Dropping every queued message ends the polling chain when the fragment stops; it
        // restarts only through setUserVisibleHint or an EventRefresh with pos 1.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible restarts polling at page 1 and reloads the switch state. Becoming
        // hidden cancels any queued poll, so only a visible fragment keeps polling.
        if (isVisibleToUser){
            index = 1
            getSerialData()
            otherModel.getYuSendOrder()
        }else{
            mHandler.removeCallbacksAndMessages(null)
        }

    }
}
