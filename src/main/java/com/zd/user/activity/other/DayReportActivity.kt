/*
 * Daily report screen where the user picks a start and end date and filters by two lists (top and
 * bottom) that share one popup grid. The fields pos, posTop and posBottom record which list the
 * popup is showing and the index chosen in each list. Every change rebuilds params in getDateDay
 * and asks the view model for the report. The observer on viewModel.dayReport then fills six
 * counters. getDateDay runs once in init, after each popup selection and after each date pick.
 */
package com.zd.user.activity.other

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.zd.base.http.bean.Page
import com.zd.base.utils.getCurrentD
import com.zd.base.utils.getNowDateTime
import com.zd.base.utils.getResColor
import com.zd.base.utils.timePointDate
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.common.widget.popup.HorizontalPosition
import com.zd.common.widget.popup.SmartPopupWindow
import com.zd.common.widget.popup.VerticalPosition
import com.zd.user.R
import com.zd.user.adapter.ScreenAdapter
import com.zd.user.bean.DayReportBean
import com.zd.user.databinding.ActivityDayReportBinding
import com.zd.user.viewmodel.OtherVIewModel

/**
 *  description : 每日报表
 */
class DayReportActivity : BaseActivity<ActivityDayReportBinding>() {
    /**
     * Both times are in milliseconds and are used only to check the order of the picked dates,
     * because the request sends the label text instead.
     */
    private var timeStart = 0L
    private var timeEnd = 0L
    private val adapter: ScreenAdapter by lazy { ScreenAdapter() }
    private val top = arrayListOf<String>()
    private val bottom = arrayListOf<String>()
    /**
     * Stays -1 until a header is tapped, after which setDate sets it to 0 for the top list or 1
     * for the bottom list.
     */
    private var pos = -1
    /**
     * Index into top (or into bottom for posBottom), where index 0 means the first entry and adds
     * no filter. For example, picking the third entry stores 2, and getDateDay sends "2".
     */
    private var posTop = 0
    private var posBottom = 0
    /**
     * Reused for every request and cleared at the start of getDateDay, so filters that were set
     * earlier do not carry over.
     */
    var params = HashMap<String, String>()
    private val viewModel: OtherVIewModel by lazy { ViewModelProviders.of(this).get(OtherVIewModel::class.java) }
    private val screenPopup by lazy { LayoutInflater.from(this).inflate(R.layout.popup_day_report, null) }

    override fun setContentView(): Int = R.layout.activity_day_report

    override fun init(viewDataBinding: ActivityDayReportBinding, bundle: Bundle?) {
        setupToolbar(title = "每日报表", backgroundColor = R.color.white)
        // Starting one second before now keeps timeStart <= timeEnd, so the first pick of either
        // date passes validation.
        timeStart = getNowDateTime() - 1000
        timeEnd = getNowDateTime()
        viewDataBinding.llDayTimeStart.setOnClickListener {
            showDatePick(0)
        }
        viewDataBinding.llDayTimeEnd.setOnClickListener {
            showDatePick(1)
        }

        // Both labels start at the current date, and their text is what getDateDay sends as
        // start_time and end_time.
        viewDataBinding.tvDayTimeStart.text = getCurrentD()
        viewDataBinding.tvDayTimeEnd.text = getCurrentD()

        // One popup serves both headers, and each header's click handler swaps the adapter's
        // contents before showing it.
        val popup = SmartPopupWindow.Builder.build(this@DayReportActivity, screenPopup)
                .createPopupWindow()
        screenPopup.findViewById<RecyclerView>(R.id.rv_day_report).layoutManager = GridLayoutManager(this, 3)
        screenPopup.findViewById<RecyclerView>(R.id.rv_day_report).adapter = adapter
        top.add("全部")
        top.add("美团")
        top.add("饿了么")
        top.add("饿百")
        top.add("抖音")
        top.add("京东到家")
        top.add("优闪速达")

        bottom.add("全部")
        bottom.add("蜂鸟")
        bottom.add("蓝达达")
        bottom.add("美团")
        bottom.add("顺丰")
        bottom.add("点我达")
        bottom.add("闪送")
        bottom.add("UU")
        bottom.add("爱跑腿")
        bottom.add("快服务")
        bottom.add("红达达")

        // Reloads the top list, restores its earlier selection, shows the popup under llTop and
        // calls setDate(0), so that the next item click updates posTop.
        viewDataBinding.llDayReportTop.setOnClickListener {
            adapter.clear()
            adapter.addAll(top)
            adapter.setPos(posTop)
            popup.height = LinearLayout.LayoutParams.WRAP_CONTENT
            popup.showAtAnchorView(viewDataBinding.llTop, VerticalPosition.BELOW, HorizontalPosition.CENTER)
            setDate(0)
        }
        viewDataBinding.llDayReportBottom.setOnClickListener {
            adapter.clear()
            adapter.addAll(bottom)
            adapter.setPos(posBottom)
            popup.height = LinearLayout.LayoutParams.WRAP_CONTENT
            popup.showAtAnchorView(viewDataBinding.llTop, VerticalPosition.BELOW, HorizontalPosition.CENTER)
            setDate(1)
        }
        adapter.setOnItemClickListener(object : ScreenAdapter.OnItemClickListener {
            // Any pos other than 0, including -1, writes to posBottom.
            override fun OnItemClick(text: String, position: Int) {
                if (pos == 0) {
                    posTop = position
                } else {
                    posBottom = position
                }
                popup.dismiss()
                getDateDay()
            }

        })
        getDateDay()
        // A null bean or a null field shows "0", and freight is shown with a ¥ prefix.
        bindMessageObserver(viewModel.dayReport) { bean: DayReportBean?, page: Page? ->
            viewDataBinding.tvCount1.text = bean?.total_num?.toString() ?: "0"
            viewDataBinding.tvCount2.text = bean?.success_num?.toString() ?: "0"
            viewDataBinding.tvCount3.text = bean?.ongoing_num?.toString() ?: "0"
            viewDataBinding.tvCount4.text = bean?.cancel_num?.toString() ?: "0"
            viewDataBinding.tvCount5.text = bean?.total_tips?.toString() ?: "0"
            viewDataBinding.tvCount6.text = bean?.total_freight?.let { "¥ $it" } ?: "¥ 0"
        }
    }

    fun showDatePick(position: Int) {
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            if (position == 0) {
                if (date.time <= timeEnd) {
                    timeStart = date.time
                    viewDataBinding.tvDayTimeStart.text = timePointDate(date.time)
                } else {
                    ToastUtils().show(this, "开始时间不能大于结束时间")
                }
            } else {
                if (timeStart > date.time) {
                    ToastUtils().show(this, "结束时间不能小于开始时间")
                } else {
                    timeEnd = date.time
                    viewDataBinding.tvDayTimeEnd.text = timePointDate(date.time)
                }
            }
            // Runs even after a rejected pick, which sends the same range again.
            getDateDay()
        }).build()
        pvTime.show()
    }

    /**
     * Highlights the active header in blue with the blue arrow and sets the other header to grey,
     * and also records the active list in pos.
     */
    fun setDate(position: Int) {
        pos = position
        viewDataBinding.tvDayReportTop.setTextColor(getResColor(if (position == 0) R.color.blue_a else R.color.black_666))
        viewDataBinding.ivDayReportTop.setImageResource(if (position == 0) R.mipmap.icon_bottom_blue else R.mipmap.icon_to_bottom)
        viewDataBinding.tvDayReportBottom.setTextColor(getResColor(if (position == 1) R.color.blue_a else R.color.black_666))
        viewDataBinding.ivDayReportBottom.setImageResource(if (position == 1) R.mipmap.icon_bottom_blue else R.mipmap.icon_to_bottom)
    }


    fun getDateDay() {
        params.clear()
        // The list index is sent as the id as is, and the key is left out when the "all" entry at
        // index 0 is selected.
        if (posTop != 0) {
            params["order_source_id"] = posTop.toString()
        }
        if (posBottom != 0) {
            params["ps_company_id"] = posBottom.toString()
        }
        params["start_time"] = viewDataBinding.tvDayTimeStart.text.toString()
        params["end_time"] = viewDataBinding.tvDayTimeEnd.text.toString()
        viewModel.getDayReport(params)
    }

}
