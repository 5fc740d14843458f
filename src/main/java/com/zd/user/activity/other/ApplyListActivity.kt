/*
 * Lists the user's shop applications and routes each one to the matching screen. Every start,
 * pull-to-refresh and load-more calls getData, which only asks the view model for the shop status.
 * That status result then triggers shopApplyList, and the list result replaces the adapter
 * contents, so the list is reloaded whole rather than paged.
 */
package com.zd.user.activity.other

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.base.http.bean.Page
import com.zd.base.router.arouterBuild
import com.zd.common.widget.BaseActivity
import com.zd.user.R
import com.zd.user.adapter.ApplyListAdapter
import com.zd.user.bean.ShopApplyListBean
import com.zd.user.databinding.ActivityApplyListBinding
import com.zd.user.viewmodel.ShopViewModel

/**
 * des 申请美团跑腿列表
 */
class ApplyListActivity : BaseActivity<ActivityApplyListBinding>() {

    private val viewModel by lazy { ViewModelProviders.of(this).get(ShopViewModel::class.java) }

    private val adapter: ApplyListAdapter by lazy { ApplyListAdapter() }

    private val params = HashMap<String, String>()

    override fun setContentView(): Int {
        return R.layout.activity_apply_list
    }

    override fun init(viewDataBinding: ActivityApplyListBinding, bundle: Bundle?) {
        setupToolbar(0, "申请美团跑腿", R.color.white, false)
        viewDataBinding.rvApplyList.layoutManager = LinearLayoutManager(this)
        viewDataBinding.rvApplyList.adapter = adapter

        viewDataBinding.refreshApply.addOnRefreshListener {
            getData()
            // finish runs right after the request is sent, so the indicator stops before any data
            // arrives.
            viewDataBinding.refreshApply.finish()
        }
        viewDataBinding.refreshApply.addOnLoadMoreListener {
            // Load-more refetches the same full list, because getData sends no page index.
            getData()
            viewDataBinding.refreshApply.finish()
        }

        // The status result serves only as a trigger; its value is ignored and the list request
        // follows it.
        bindMessageObserver(viewModel.getShopStatu, { _: String?, _: Page? ->
            viewModel.shopApplyList()
        })

        bindMessageObserver(viewModel.shopApplyList, { shopApplyListBeans: List<ShopApplyListBean>?, _: Page? ->
            if (shopApplyListBeans != null) {
                // A null result leaves the current rows untouched, while a non-null one replaces
                // them wholesale.
                adapter.clear()
                adapter.addAll(shopApplyListBeans)
            }
        })

        adapter.setOnItemClickListener(object : ApplyListAdapter.OnItemClickListener {
            override fun onItem(bean: ShopApplyListBean) {
                // Status 0 opens the apply form and 1 to 4 open the result screen, both carrying
                // the bean; any other status does nothing on click.
                when (bean.status) {
                    0 -> {
                        arouterBuild("/user/Apply")
                                .withSerializable("bean", bean)
                                .navigation()
                    }
                    1, 2, 3, 4 -> {
                        arouterBuild("/user/ApplyYes")
                                .withSerializable("bean", bean)
                                .navigation()
                    }
                }
            }
        })
    }

    /**
     * Runs on every start, so returning from the apply screens reloads the list.
     */
    override fun onStart() {
        super.onStart()
        getData()
    }

    val params_2: HashMap<String, String>
        get() {
            return params
        }

    fun getData() {
        viewModel.getShopStatu()
    }

}
