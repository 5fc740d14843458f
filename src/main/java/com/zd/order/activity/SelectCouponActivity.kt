/*
 * Shows a paged, pull-to-refresh list of coupons, lets the user pick one and posts the choice on
 * the default EventBus before closing. init sets up the list, the refresh and load-more listeners,
 * an observer on the view model's couponList and the click handlers, and getData sends the current
 * page. The field index sets both the page requested and, when results arrive, whether they
 * replace or extend the list. couponBean holds the current choice: a first-page result or an item
 * click sets it, and the confirm button posts it.
 */
package com.zd.order.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.common.widget.BaseActivity
import com.zd.order.R
import com.zd.order.adapter.SelectCouponAdapter
import com.zd.order.bean.CouponBean
import com.zd.order.databinding.ActivitySelectCouponBinding
import com.zd.order.viewmodel.OtherViewModel
import org.greenrobot.eventbus.EventBus

class SelectCouponActivity : BaseActivity<ActivitySelectCouponBinding>() {

    val mMode by lazy { ViewModelProviders.of(this).get(OtherViewModel::class.java) }
    /**
     * The map is reused for every request, and getData only ever writes the "page" key.
     */
    val params = HashMap<String, String>()
    private var index = 1
    private val adapter by lazy { SelectCouponAdapter() }
    var couponBean: CouponBean? = null

    override fun setContentView(): Int {
        return R.layout.activity_select_coupon
    }

    override fun init(viewDataBinding: ActivitySelectCouponBinding, bundle: Bundle?) {
        setupToolbar(title = "选择优惠券", backgroundColor = R.color.white)
        viewDataBinding.rvSelectCoupon.layoutManager = LinearLayoutManager(this)
        viewDataBinding.rvSelectCoupon.adapter = adapter
        getData()
        viewDataBinding.refreshSelectCoupon.addOnRefreshListener {
            index = 1
            getData()
            viewDataBinding.refreshSelectCoupon.finish()
        }
        viewDataBinding.refreshSelectCoupon.addOnLoadMoreListener {
            // The index is raised before the request, so the observer sees a value other than 1
            // and appends the new page rather than clearing the list.
            index++
            getData()
            viewDataBinding.refreshSelectCoupon.finish()
        }
        // A first-page result replaces the whole list, while a load-more page is appended to it.
        // On the first page, the first coupon becomes the preset choice and fills the reduction
        // text.
        bindMessageObserver(mMode.couponList) { t1, _ ->
            if (t1 != null) {
                if (index == 1) {
                    adapter.clear()
                }
                adapter.addAll(t1)
                if (index == 1 && t1.size > 0) {
                    couponBean = t1[0]
                    viewDataBinding.tvCouponReduce.text = couponBean!!.getReduceTwo()
                }
            }
        }
        adapter.setOnItemClickListener(object : SelectCouponAdapter.OnItemClickListener {
            override fun onItem(coupon: CouponBean?, position: Int) {
                couponBean = coupon
                // A null coupon from the adapter means no coupon is chosen, so the totals are
                // reset and the button switches to the decline text.
                if (coupon == null) {
                    viewDataBinding.tvSelectCouponText.text = "选择0张，最高减"
                    viewDataBinding.tvCouponReduce.text = "0"
                    viewDataBinding.tvYes.text = "确认不使用"
                } else {
                    viewDataBinding.tvCouponReduce.text = coupon.getReduceTwo()
                    viewDataBinding.tvSelectCouponText.text = "选择1张，最高减"
                    viewDataBinding.tvYes.text = "确认使用"
                }
            }
        })
        viewDataBinding.tvYes.setOnClickListener {
            // Nothing selected: post an empty coupon
            if (adapter.getPosition() == -1) {
                // This replaces any coupon preset by the first page load, so subscribers always
                // get a non-null event even when nothing was picked.
                couponBean = CouponBean()
            }
            EventBus.getDefault().post(couponBean)
            finish()
        }
    }

    fun getData() {
        // For example, after two load-more pulls index is 3, and the request carries page "3".
        params["page"] = index.toString()
        mMode.couponList(params)
    }
}
