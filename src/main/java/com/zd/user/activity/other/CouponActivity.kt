/*
 * Shows the user's coupons as a paged list. index holds the page being requested: refresh resets
 * it to 1, load-more increments it, and getData writes it into params as "page" before calling
 * couponList. The observer shows the empty view couponNo when a result is null or empty.
 */
package com.zd.user.activity.other

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.base.http.bean.Page
import com.zd.common.widget.BaseActivity
import com.zd.user.R
import com.zd.user.adapter.CouponListAdapter
import com.zd.user.bean.CouponListBean
import com.zd.user.databinding.ActivityCouponBinding
import com.zd.user.viewmodel.MoneyViewModel

class CouponActivity : BaseActivity<ActivityCouponBinding>() {

    /**
     * A 1-based page number; for example, after two load-mores it is 3, and the next request sends
     * page=3.
     */
    private var index = 1

    private val adapter: CouponListAdapter by lazy { CouponListAdapter() }

    val mMode by lazy { ViewModelProviders.of(this).get(MoneyViewModel::class.java) }

    private val params = HashMap<String, String>()

    override fun setContentView(): Int {
        return R.layout.activity_coupon
    }

    override fun init(viewDataBinding: ActivityCouponBinding, bundle: Bundle?) {
        setupToolbar(0, "优惠券", R.color.white, false)
        viewDataBinding.rvCoupon.layoutManager = LinearLayoutManager(this)
        viewDataBinding.rvCoupon.adapter = adapter

        getData()

        viewDataBinding.refreshCoupon.addOnRefreshListener {
            index = 1
            getData()
            // Ends the indicator as soon as the request is sent, not when the data arrives.
            viewDataBinding.refreshCoupon.finish()
        }
        viewDataBinding.refreshCoupon.addOnLoadMoreListener {
            // index grows even if the previous page came back empty, so repeated load-more keeps
            // requesting later pages.
            index++
            getData()
            viewDataBinding.refreshCoupon.finish()
        }

        bindMessageObserver(mMode.couponList, { couponListBeans: List<CouponListBean>?, _: Page? ->
            if (couponListBeans != null) {
                if (couponListBeans.size > 0) {
                    // The first page replaces the list; later pages are appended to it.
                    if (index == 1) adapter.clear()
                    adapter.addAll(couponListBeans)
                    viewDataBinding.couponNo.visibility = View.GONE
                } else {
                    // An empty page shows couponNo even after earlier pages filled the list, and
                    // the existing rows stay in place.
                    viewDataBinding.couponNo.visibility = View.VISIBLE
                }
            }
            if (couponListBeans == null) {
                viewDataBinding.couponNo.visibility = View.VISIBLE
            }
        })

    }

    val params_2: HashMap<String, String>
        get() {
            return params
        }

    fun getData() {
        // params is reused across calls, so only the page key changes between requests.
        params["page"] = index.toString()
        mMode.couponList(params)
    }

}
