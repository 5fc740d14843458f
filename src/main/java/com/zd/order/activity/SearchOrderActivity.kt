/*
 * Searches orders by keyword within one order status and shows paged results in a RecyclerView
 * with pull-to-refresh and load-more. The page counter index and the status derived from pos feed
 * getData, which fills the shared params map and asks OrderViewModel for a page. The orderSearch
 * observer fills both the adapter and orderBean, then requests delivery time and, for some
 * statuses, distance for each order. Those results are merged back into orderBean by order_no.
 * Item actions open routes, dial numbers, or show the single otherDialog with either the tip or
 * the confirm view, and a successful accept or cancel reloads page one.
 */
package com.zd.order.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.base.router.arouterBuild
import com.zd.base.utils.dateDiff
import com.zd.base.utils.getResColor
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.order.R
import com.zd.order.adapter.OrderListAdapter
import com.zd.order.bean.OrderBean
import com.zd.order.databinding.ActivitySearchOrderBinding
import com.zd.order.viewmodel.OrderViewModel
import com.zd.order.viewmodel.OtherViewModel

/**
 * 订单搜索
 */
class SearchOrderActivity : BaseActivity<ActivitySearchOrderBinding>() {

    @JvmField
    var pos: Int = 0
    /**
     * Order status sent as the search "status" parameter and checked by several item actions; it
     * stays 0 when pos is outside 0..7.
     */
    private var state = 0

    internal val mModel: OrderViewModel by lazy {
        ViewModelProviders.of(this).get(OrderViewModel::class.java)
    }
    internal val otherModel: OtherViewModel by lazy {
        ViewModelProviders.of(this).get(OtherViewModel::class.java)
    }
    //dialog
    val otherDialog: Dialog by lazy {
        // A single dialog shared by the tip picker and the confirm prompts; each caller swaps in
        // its content view before showing it.
        object : Dialog(this@SearchOrderActivity, R.style.simpleDialogStyle) {
        }
    }
    internal val addTipDialog: View by lazy { LayoutInflater.from(this).inflate(R.layout.dialog_add_tip, null) }//小费选择dialog
    internal val endDialog: View by lazy { LayoutInflater.from(this).inflate(R.layout.dialog_order_y_n, null) }//需确认的提示dialog
    /**
     * Reused across requests; getData overwrites the same three keys each time.
     */
    val params = hashMapOf<String, String>()
    /**
     * 1-based page number: reset to 1 for a new search, a refresh or a reload after accept or
     * cancel, and incremented by load-more.
     */
    private var index: Int = 1
    internal val adapter: OrderListAdapter by lazy { OrderListAdapter() }
    override fun setContentView(): Int {
        return R.layout.activity_search_order
    }

    override fun init(viewDataBinding: ActivitySearchOrderBinding, bundle: Bundle?) {
        viewDataBinding.rvOrderList.run {
            layoutManager = LinearLayoutManager(this@SearchOrderActivity)
            adapter = this@SearchOrderActivity.adapter
        }
        // 列表位置对应的订单状态
        when (pos) {
            // Example: pos 0 gives status 8, pos 1 gives 7, and pos 2 through 7 give pos minus 1,
            // so pos 4 gives 3.
            0 -> {
                this.state = 8
            }
            1 -> {
                this.state = 7
            }
            2 -> {
                this.state = 1
            }
            3 -> {
                this.state = 2
            }
            4 -> {
                this.state = 3
            }
            5 -> {
                this.state = 4
            }
            6 -> {
                this.state = 5
            }
            7 -> {
                this.state = 6
            }
        }
        viewDataBinding.back.setOnClickListener { onBackPressed() }
        viewDataBinding.ivOrderDelete.setOnClickListener {//清空
            viewDataBinding.etOrder.setText("")
        }
        viewDataBinding.etOrder.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Hides the clear button while the field is empty.
                viewDataBinding.ivOrderDelete.visibility = if (viewDataBinding.etOrder.text.toString() == "") View.GONE else View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        viewDataBinding.tvSearchOrder.setOnClickListener {
            // Blocks an empty keyword here only; refresh and load-more call getData without this
            // check.
            if (viewDataBinding.etOrder.text.toString() == "") {
                ToastUtils().show(this, "请输入订单号/收货人电话")
                return@setOnClickListener
            }
            index = 1
            getData()
        }
        viewDataBinding.refresh.run {
            addOnRefreshListener {
                index = 1
                getData()
                // finish() runs right after the request is issued, not when the page arrives.
                viewDataBinding.refresh.finish()
            }
            addOnLoadMoreListener {
                index++
                getData()
                viewDataBinding.refresh.finish()
            }

        }
        // A first-page result replaces both the adapter contents and orderBean, and a load-more
        // page is appended to them.
        bindMessageObserver(mModel.orderSearch) { data, _ ->
            data?.run {
                if (index == 1) adapter.clear()
                adapter.addAll(data)
                if (index == 1) orderBean.clear()
                orderBean.addAll(data)
                if (orderBean.size > 0) {
                    viewDataBinding.llNoSearch.visibility = View.GONE
                } else {
                    viewDataBinding.llNoSearch.visibility = View.VISIBLE
                }
                // The loop variable shadows the page counter, so index here is a position in data.
                // A null order_no throws on either request.
                for (index in data.indices) {
                    mModel.orderTime(data[index].order_no!!)
                    if (state == 3 || state == 4) {
                        otherModel.getPSDistance(data[index].order_no!!)
                    }
                }
            }
            // Runs only when the search delivers null data; it shows the empty view without
            // touching the adapter.
            data ?: run {
                viewDataBinding.llNoSearch.visibility = View.VISIBLE
            }
        }
        mModel.orderTime.observe(this) {
            success { data, _ ->
                data?.run {
                    // Scans all of orderBean, so the last bean with a matching order_no is the one
                    // passed as the change payload.
                    var index: Int = -1
                    for (i in 0 until orderBean.size) {
                        if (orderBean[i].order_no == data.order_no) {
                            orderBean[i].deliver_time = data.deliver_time
                            index = i
                        }
                    }
                    if (index != -1) this@SearchOrderActivity.adapter.notifyItemChanged(index, orderBean[index])
                }
            }
        }
        // Same order_no merge as the orderTime observer, storing the distance as a string in
        // order_distance_34.
        otherModel.psDistance.observe(this) {
            success { data, _ ->
                data?.run {
                    var index: Int = -1
                    for (pos in 0 until orderBean.size) {
                        if (orderBean[pos].order_no == data.order_no) {
                            orderBean[pos].order_distance_34 = data.distance.toString()
                            index = pos
                        }
                    }
                    if (index != -1) this@SearchOrderActivity.adapter.notifyItemChanged(index, orderBean[index])
                }
            }
        }
        adapter.setOnItemClickListener(object : OrderListAdapter.OnItemClickListener {
            override fun onItem(order: OrderBean, position: Int) {
                // In status 3 or 4 the fetched distance is copied into order_distance before the
                // bean is serialized into the detail route.
                if (state == 3 || state == 4) order.order_distance = order.order_distance_34
                arouterBuild("/order/OrderInfo")
                    .withSerializable("orderBean", order)
                    .navigation()
            }

            override fun onReceipt(order: OrderBean, position: Int) {//收款
                otherModel.receipt(order.order_no!!)
            }

            override fun onCancel(order: OrderBean, position: Int) {
                cancelOrder(order)
            }

            override fun onReset(order: OrderBean, position: Int) {//重新配送
                // type is "2" when state is 6 and "1" otherwise; onSend uses "0".
                arouterBuild("/order/Lig")
                    .withString("type", if (state == 6) "2" else "1")
                    .withSerializable("order", order).navigation()
            }

            override fun onRider(order: OrderBean, position: Int) {
                call(order)
            }

            override fun onDelete(order: OrderBean, position: Int) {
            }

            override fun onSend(order: OrderBean, position: Int) {//配送
                arouterBuild("/order/Lig")
                    .withString("type", "0")
                    .withSerializable("order", order).navigation()
            }

            override fun onAddTip(order: OrderBean, position: Int) {//小费
                // Listeners are rebound on every open so the confirm button captures this order.
                otherDialog.setContentView(addTipDialog)
                otherDialog.show()
                // The four buttons pass the values 1, 2, 5 and 10; setTipDialogBack stores the
                // tapped value in posTip and highlights only the matching button.
                addTipDialog.findViewById<TextView>(R.id.tv_tip_1).setOnClickListener { setTipDialogBack(1) }
                addTipDialog.findViewById<TextView>(R.id.tv_tip_2).setOnClickListener { setTipDialogBack(2) }
                addTipDialog.findViewById<TextView>(R.id.tv_tip_3).setOnClickListener { setTipDialogBack(5) }
                addTipDialog.findViewById<TextView>(R.id.tv_tip_4).setOnClickListener { setTipDialogBack(10) }
                addTipDialog.findViewById<TextView>(R.id.tv_add_tip_yes).setOnClickListener {
                    mModel.addTip(posTip, order.order_no!!)
                    otherDialog.dismiss()
                }
                addTipDialog.findViewById<ImageView>(R.id.iv_tip_close).setOnClickListener {
                    otherDialog.dismiss()
                }
                // Each open starts with value 1 selected, so posTip is 1 unless another button is
                // tapped.
                setTipDialogBack(1)
            }

            override fun onReceive(order: OrderBean, position: Int) {//接单
                otherDialog.apply {
                    setContentView(endDialog)
                    show()
                }
                endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).setText("确定要接# ${order.order_source_no}订单吗?")
                endDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {
                    // Confirming sends the source order number, shop id and source order id, and
                    // throws if any of them is null.
                    mModel.orderConfirm(hashMapOf("source_order_no" to order.order_source_no!!, "shop_id" to order.shop_id!!, "source_order_id" to order.order_source_id!!))
                    otherDialog.dismiss()
                }
                endDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
                    otherDialog.dismiss()
                }
            }
        })
        // Accepting reloads page 1 with the current keyword and state.
        bindMessageObserver(mModel.orderConfirm) { _, _ ->
            ToastUtils().show(this, "接单成功")
            index = 1
            getData()
        }
        bindMessageObserver(mModel.addTip) { data, _ ->//小费
            ToastUtils().show(this, "加小费成功")
        }
        bindMessageObserver(otherModel.receipt) { data, _ -> //收款
            ToastUtils().show(this, "成功")
        }
        bindMessageObserver(mModel.orderCancel) { data, _ -> //取消
            ToastUtils().show(this, "取消成功")
            index = 1
            getData()
        }
    }

    /**
     * Results arrive through the orderSearch observer registered in init, not as a return value.
     */
    fun getData() {
        // A first-page search clears the list before the request returns, so it stays empty until
        // orderSearch delivers.
        if (index == 1) adapter.clear()
        params["keyword"] = viewDataBinding.etOrder.text.toString()
        params["status"] = state.toString()
        params["current_page"] = index.toString()
        mModel.orderSearch(params)
    }

    fun cancelOrder(order: OrderBean) {//确认取消订单
        otherDialog.apply {
            setContentView(endDialog)
            show()
        }
        // Status 4 turns the prompt into a contact-support offer. Status 3 picks its message by
        // whether dateDiff of receive_order_time equals "0", and it throws if that time is null.
        // Status 2 names source_day_no.
        if (order.status != null && order.status == 4) {
            endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text = "订单已在配送中不能取消 如要取消请联系客服"
            endDialog.findViewById<TextView>(R.id.tv_dialog_yes).text = "联系客服"
        }
        if (order.status != null && order.status == 3) {
            if (dateDiff(order.receive_order_time!!) == "0") {
                endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text = " 取消订单将扣除您2元配送费，确定要 取消吗？"
            } else {
                endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text = " 骑手正在赶来途中，确定要 取消吗？"
            }
        }
        if (order.status != null && order.status == 2) {
            endDialog.findViewById<TextView>(R.id.tv_dialog_yn_title).text = "确定要取消# ${order.source_day_no}订单吗?"
        }
        // Resets the yes label, since the shared view may still carry the status-4 label from an
        // earlier prompt.
        if (order.status == 2 || order.status == 3) endDialog.findViewById<TextView>(R.id.tv_dialog_yes).text = "确定"
        // The yes handler dismisses the dialog after a cancel request; it stays open after a
        // dial intent.
        endDialog.findViewById<TextView>(R.id.tv_dialog_yes).setOnClickListener {//确定
            // For any status other than 2, 3 or 4, a yes tap does nothing and the dialog stays
            // open.
            if (order.status == 2 || order.status == 3) {
                mModel.orderCancel(order.order_no!!)
                otherDialog.dismiss()
            }
            if (order.status != null && order.status == 4) {//联系客服
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:" + "4000000000")
                intent.data = data
                startActivity(intent)
            }
        }
        endDialog.findViewById<TextView>(R.id.tv_dialog_no).setOnClickListener {
            otherDialog.dismiss()
        }
    }

    /**
     * Opens the dialer prefilled with the rider phone ps_phone; ACTION_DIAL does not place the
     * call, so no call permission is needed.
     */
    fun call(order: OrderBean) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:" + order.ps_phone)
        intent.data = data
        startActivity(intent)
    }

    /**
     * Tip value chosen through setTipDialogBack, read when the tip is confirmed.
     */
    private var posTip = 1
    /**
     * Parallel to the adapter rows and cleared and appended in step with them; time and distance
     * results are merged into it by order_no.
     */
    var orderBean = mutableListOf<OrderBean>()
    /**
     * position is a tip value (1, 2, 5 or 10), not a button index; any other value leaves all four
     * buttons unhighlighted.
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
