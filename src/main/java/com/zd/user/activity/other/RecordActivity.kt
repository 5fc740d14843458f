/*
 * Shows one paged list of either consume or pay records in a single RecyclerView, chosen by
 * pointRecord and fetched through MoneyViewModel. setBack styles the two tabs, clears the list and
 * requests the page held in index. Pull-to-refresh resets index to 1, and load-more increments it.
 * Results observed from consumeRecord replace the list on page 1 and are appended on later pages.
 * The first tab comes from type, which the router injector may fill from the launching intent.
 */
package com.zd.user.activity.other

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.common.widget.BaseActivity
import com.zd.user.R
import com.zd.user.adapter.RecordAdapter
import com.zd.user.databinding.ActivityRecordBinding
import com.zd.user.viewmodel.MoneyViewModel

class RecordActivity : BaseActivity<ActivityRecordBinding>() {
    override fun setContentView(): Int {
        return R.layout.activity_record
    }

    /**
     * Kept as a plain field so the router injector can write it directly. It selects the first tab
     * and is 1 unless injected.
     */
    @JvmField
    var type = 1
    /**
     * A value of 1 selects consume records, and any other value makes getData request pay records.
     */
    private var pointRecord = 1
    private var index = 1

    private val viewModel by lazy {
        ViewModelProviders.of(this)[MoneyViewModel::class.java]
    }

    private val consumeAdapter by lazy {
        RecordAdapter()
    }

    override fun init(viewDataBinding: ActivityRecordBinding, bundle: Bundle?) {
        setBack(type)
        viewDataBinding.rvRecord.layoutManager = LinearLayoutManager(this)
        viewDataBinding.rvRecord.adapter = consumeAdapter

        //消费记录
        viewDataBinding.llConsumeRecord.setOnClickListener {
            // Switching tabs restarts from page 1 before setBack fetches.
            index = 1
            setBack(1)
        }
        //充值记录
        viewDataBinding.llInsertRecord.setOnClickListener {
            index = 1
            setBack(2)
        }
        //返回
        viewDataBinding.back.setOnClickListener {
            onBackPressed()
        }
        viewDataBinding.recordRefresh.addOnRefreshListener {
            index = 1
            getData()
            dismissDialog()
        }
        viewDataBinding.recordRefresh.addOnLoadMoreListener {
            index++
            getData()
            dismissDialog()
        }
        bindMessageObserver(viewModel.consumeRecord) { t, _ ->
            if (t != null) {
                // Page 1 replaces the whole list; load-more pages are appended after earlier ones.
                if (index == 1) consumeAdapter.clear()
                consumeAdapter.addAll(t)
            }
        }
    }

    /**
     * Also ends the refresh or load-more animation on recordRefresh whenever the base dialog is
     * dismissed.
     */
    override fun dismissDialog() {
        super.dismissDialog()
        viewDataBinding.recordRefresh.finish()
    }

    fun setBack(point: Int) {
        pointRecord = point
        // For example, setBack(2) makes the insert tab 19sp bold with its indicator shown, and the
        // consume tab 15sp normal with its indicator hidden.
        viewDataBinding.tvConsumeRecord.textSize = if (point == 1) 19F else 15F
        viewDataBinding.ivConsumeRecord.visibility = if (point == 1) View.VISIBLE else View.GONE
        viewDataBinding.tvConsumeRecord.typeface =
            if (point == 1) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                Typeface.NORMAL
            )
        viewDataBinding.tvInsertRecord.textSize = if (point == 2) 19F else 15F
        viewDataBinding.ivInsertRecord.visibility = if (point == 2) View.VISIBLE else View.GONE
        viewDataBinding.tvInsertRecord.typeface =
            if (point == 2) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                Typeface.NORMAL
            )
        // Clearing here removes the old tab's rows before the new request answers.
        consumeAdapter.clear()
        getData()
    }

    fun getData() {
        if (pointRecord == 1) viewModel.consumeRecord(index) else viewModel.payRecord(index)
    }

}
