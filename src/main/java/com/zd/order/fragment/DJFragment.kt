/*
 * Shows a paged list of orders requested with status "2", keeps it current by polling every 10
 * seconds, and lets the user add a tip, cancel an order, mark it delivered or open its details.
 * getData builds the request from params and index, and the result comes back through
 * djOrderSearch. That observer fills orderAdapter and the parallel orderBean list, then requests
 * orderTime for each new order. Each orderTime result is written into orderBean by order_no and
 * redrawn. getSerialData pairs a fetch with a delayed handler message that calls it again, so
 * polling runs until the handler's messages are removed in onStop, in onDestroy or when the
 * fragment is hidden. index is shared state: refresh, becoming visible, a successful cancel and
 * the refresh event set it to 1, load-more raises it, and the list observer reads it to choose
 * between appending and replacing.
 */
package com.zd.order.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.base.http.bean.Page
import com.zd.base.router.arouterBuild
import com.zd.base.utils.RepeatClickUtil
import com.zd.base.utils.getResColor
import com.zd.base.utils.logd
import com.zd.common.widget.BaseFragment
import com.zd.common.widget.ToastUtils
import com.zd.order.R
import com.zd.order.adapter.DJAdapter
import com.zd.order.bean.EventRefresh
import com.zd.order.bean.OrderBean
import com.zd.order.bean.OrderOtherBean
import com.zd.order.databinding.FragmentDJBinding
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DJFragment : BaseFragment<FragmentDJBinding>() {

    private val orderAdapter by lazy { DJAdapter() }

    private val mModel: OrderViewModel by lazy {
        ViewModelProviders.of(this).get(OrderViewModel::class.java)
    }
    private val otherModel: OtherViewModel by lazy {
        ViewModelProviders.of(this).get(OtherViewModel::class.java)
    }

    /**
     * One dialog serves both the tip and the cancel prompts; each click swaps in the needed
     * content view before showing it. It is built on first use and needs an attached context,
     * since context!! throws otherwise.
     */
    val mDialog: Dialog by lazy {
        object : Dialog(context!!, R.style.simpleDialogStyle) {}
    }

    /**
     * Inflated once and reused, so its click listeners are set again on every show, replacing the
     * old ones and capturing the order that was just clicked.
     */
    private val endDialog: View by lazy {
        LayoutInflater.from(context!!).inflate(R.layout.dialog_order_y_n, null)
    }

    private val addTipDialog: View by lazy {
        LayoutInflater.from(context!!).inflate(R.layout.dialog_add_tip, null)
    }

    /**
     * Shared request map; getData overwrites both of its keys on every call, so no stale page
     * number is sent.
     */
    val params = hashMapOf<String, String>()

    /**
     * Current page number, starting at 1.
     */
    var index = 1

    /**
     * Tip amount last chosen in the tip dialog (1, 2, 5 or 10); setTipDialogBack keeps it in step
     * with the highlighted button.
     */
    var posTip = 1

    /**
     * Mirrors the adapter's rows in the same order, so an index found here is a valid adapter
     * position for notifyItemChanged. It is also the set checked to skip duplicates on later
     * pages.
     */
    var orderBean: MutableList<OrderBean> = mutableListOf()

    // Each delivered message reloads the list and schedules the next poll
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            getSerialData()
        }
    }

    override fun setContentView() = R.layout.fragment_d_j

    override fun init(viewDataBinding: FragmentDJBinding, savedInstanceState: Bundle?) {

        EventBus.getDefault().register(this@DJFragment)

        viewDataBinding.rvDJ.layoutManager = LinearLayoutManager(context)
        viewDataBinding.rvDJ.adapter = orderAdapter

        orderAdapter.setOnItemClickListener(object : DJAdapter.OnItemClickListener {

            override fun onAddTip(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) return
                // Listeners are attached on each open, so the confirm button always uses this
                // order and the currently stored posTip.
                mDialog.setContentView(addTipDialog)
                mDialog.show()
                addTipDialog.findViewById<TextView>(R.id.tv_tip_1).setOnClickListener {
                    setTipDialogBack(1)
                }
                addTipDialog.findViewById<TextView>(R.id.tv_tip_2).setOnClickListener {
                    setTipDialogBack(2)
                }
                addTipDialog.findViewById<TextView>(R.id.tv_tip_3).setOnClickListener {
                    setTipDialogBack(5)
                }
                addTipDialog.findViewById<TextView>(R.id.tv_tip_4).setOnClickListener {
                    setTipDialogBack(10)
                }
                addTipDialog.findViewById<TextView>(R.id.tv_add_tip_yes).setOnClickListener {//确定
                    mModel.addTip(posTip, order.order_no!!)
                    mDialog.dismiss()
                }
                addTipDialog.findViewById<ImageView>(R.id.iv_tip_close).setOnClickListener {//取消
                    mDialog.dismiss()
                }
                // Each opening starts with the 1 option selected, whatever was picked last time.
                setTipDialogBack(1)
            }

            override fun onItem(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) return
                arouterBuild("/order/OrderInfo").withSerializable("orderBean",order).navigation()
            }

            override fun onReceipt(order: OrderBean, position: Int) {//配送完成
                if (!RepeatClickUtil.isFastClick()) return
                otherModel.receipt(order.order_no!!)
            }

            override fun onCancel(order: OrderBean, position: Int) {
                if (!RepeatClickUtil.isFastClick()) return
                mDialog.setContentView(endDialog)
                mDialog.show()
                // Title shows the order's source_day_no; confirming sends the cancel request and
                // closes the dialog in one step.
                endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text = "确定要取消# " + order.source_day_no + "订单吗?"
                endDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {//确定
                    mModel.orderCancel(order.order_no!!)
                    mDialog.dismiss()
                }
                endDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {//取消
                    mDialog.dismiss()
                }
            }
        })
        mModel.addTip.observe(this) {
            success { _, _ ->
                ToastUtils().show(context!!, "加小费成功")
            }
            failed { msg, _ ->
                ToastUtils().show(context!!, "加小费失败:$msg")
            }
        }

        mModel.orderCancel.observe(this) {
            success { t: String?, page: Page? ->
                ToastUtils().show(context!!, "取消成功")
                // After a successful cancel, the list is emptied and reloaded from page 1.
                orderAdapter.clear()
                index = 1
                getData()
            }
            failed { msg, _ ->
                ToastUtils().show(context!!, "取消失败:$msg")
            }
        }

        otherModel.receipt.observe(this) {
            success { t: String?, page: Page? ->
                ToastUtils().show(context!!, "成功")
            }
            failed { msg, _ ->
                ToastUtils().show(context!!, "失败:$msg")
            }
        }

        bindMessageObserver(mModel.djOrderSearch) { t: List<OrderBean>?, page: Page? ->
            t?.takeIf { it.isNotEmpty() }?.let {
                // A page after the first is appended; orders already listed are skipped so a poll
                // of the same page does not add them twice. On page 1, when the adapter already
                // has items, the result replaces them.
                if (index > 1) {
                    val added = it.filter { n -> orderBean.none { o -> o.order_no == n.order_no } }
                    orderAdapter.addAll(added)
                    orderBean.addAll(added)
                    viewDataBinding.llOrderNo.visibility = View.GONE
                    for (b in added) {
                        mModel.orderTime(b.order_no!!)
                    }
                } else if (orderAdapter.items.size > 0) {
                    logd("orderAdapter.getItems().size:${orderAdapter.items.size},it.size:${it.size}")
                    // A page-1 result replaces the rows only when its first order_no or its size
                    // differs. For example, a poll that returns the same 10 orders with the same
                    // first order changes nothing and sends no new orderTime requests.
                    if ((orderAdapter.getItem(0).order_no != it[0].order_no) || (orderAdapter.items.size != it.size)) {
                        orderAdapter.clear()
                        orderAdapter.addAll(it)
                        orderBean.clear()
                        orderBean.addAll(it)
                        viewDataBinding.llOrderNo.visibility = View.GONE
                        for (b in it) {
                            mModel.orderTime(b.order_no!!)
                        }
                    }
                } else {
                    // Adapter empty on page 1, as on first load or after the refresh event clears
                    // it: show the result as is.
                    orderAdapter.clear()
                    orderAdapter.addAll(it)
                    orderBean.clear()
                    orderBean.addAll(it)
                    viewDataBinding.llOrderNo.visibility = View.GONE
                    for (b in it) {
                        mModel.orderTime(b.order_no!!)
                    }
                }
            }

            // A null or empty result on page 1 means no orders: clear the list and show the empty view. A
            // null on a later page keeps what is shown.
            if (t.isNullOrEmpty() && index == 1) {
                orderAdapter.clear()
                viewDataBinding.llOrderNo.visibility = View.VISIBLE
            }

        }

        mModel.orderTime.observe(this) {
            success { t: OrderOtherBean?, page: Page? ->
                t?.let {
                    // Every entry with this order_no gets the new deliver_time; pos ends at the
                    // last match, and only that row is redrawn.
                    var pos = -1
                    for (i in orderBean.indices) {
                        if (orderBean[i].order_no == t.order_no) {
                            orderBean[i].deliver_time = t.deliver_time
                            pos = i
                        }
                    }
                    if (pos != -1) {
                        // The bean is passed as the change payload, so the adapter can do a
                        // partial rebind of the row.
                        orderAdapter.notifyItemChanged(pos, orderBean[pos])
                    }
                }
            }
        }

        viewDataBinding.refreshDj.addOnRefreshListener {
            index = 1
            getData()
            // The refresh indicator is closed right after the request is sent, without waiting for
            // the result.
            viewDataBinding.refreshDj.finish()
        }
        viewDataBinding.refreshDj.addOnLoadMoreListener {
            // Requests the next page; the list observer sees index > 1 and appends the new orders.
            index++
            getData()
            viewDataBinding.refreshDj.finish()
        }
    }

    fun getData() {
        params["status"] = "2"
        params["current_page"] = index.toString()
        mModel.djOrderSearch(params)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@DJFragment)
        // Drops any queued poll so the handler does not call getSerialData after the fragment is
        // gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventRefresh) {//需要刷新的通知
        // Only pos 3 triggers a reload; other values are ignored. Both lists are cleared so the
        // page-1 result takes the empty-adapter branch and is shown in full.
        when (event.pos) {
            3 -> {
                orderAdapter.clear()
                orderBean.clear()
                index = 1
                getSerialData()
            }
        }
    }

    /**
     * Polling stops here and resumes only when getSerialData runs again, through a visibility
     * change or the refresh event.
     */
    override fun onStop() {
        super.onStop()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Called by a pager when this page becomes shown or hidden: shown restarts from page 1 with
     * polling, hidden stops the poll.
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
        // Clearing first keeps at most one poll message queued. For example, the event and a
        // visibility change 2 s apart leave a single poll due 10 s after the last of them, not
        // two.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessageDelayed(0, 10000)
    }

    /**
     * position is the tip amount, not the button number: buttons 3 and 4 match 5 and 10. The
     * matching button is drawn blue and the other three grey; a value outside 1, 2, 5 and 10 greys
     * all four but is still stored in posTip.
     */
    fun setTipDialogBack(position: Int) {
        posTip = position
        addTipDialog.findViewById<TextView>(R.id.tv_tip_1).setBackgroundResource(if (position == 1) R.drawable.shape_blue_a88_6 else R.drawable.shape_gray_f3_6)
        addTipDialog.findViewById<TextView>(R.id.tv_tip_1).setTextColor(if (position == 1) getResColor(R.color.blue_a) else getResColor(R.color.black_5e))
        addTipDialog.findViewById<TextView>(R.id.tv_tip_2).setBackgroundResource(if (position == 2) R.drawable.shape_blue_a88_6 else R.drawable.shape_gray_f3_6)
        addTipDialog.findViewById<TextView>(R.id.tv_tip_2).setTextColor(if (position == 2) getResColor(R.color.blue_a) else getResColor(R.color.black_5e))
        addTipDialog.findViewById<TextView>(R.id.tv_tip_3).setBackgroundResource(if (position == 5) R.drawable.shape_blue_a88_6 else R.drawable.shape_gray_f3_6)
        addTipDialog.findViewById<TextView>(R.id.tv_tip_3).setTextColor(if (position == 5) getResColor(R.color.blue_a) else getResColor(R.color.black_5e))
        addTipDialog.findViewById<TextView>(R.id.tv_tip_4).setBackgroundResource(if (position == 10) R.drawable.shape_blue_a88_6 else R.drawable.shape_gray_f3_6)
        addTipDialog.findViewById<TextView>(R.id.tv_tip_4).setTextColor(if (position == 10) getResColor(R.color.blue_a) else getResColor(R.color.black_5e))
    }
}
