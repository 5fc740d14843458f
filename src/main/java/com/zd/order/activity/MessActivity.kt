/*
 * Shows a message list screen whose list supports pull-to-refresh and load-more paging, tracking
 * the current page in index.
 */
package com.zd.order.activity

import android.os.Bundle
import com.zd.common.widget.BaseActivity
import com.zd.order.R
import com.zd.order.databinding.ActivityMessBinding

class MessActivity : BaseActivity<ActivityMessBinding>() {

    /**
     * Refresh resets it to 1 and each load-more adds one, so two load-mores after a refresh leave
     * it at 3.
     */
    private var index = 1

    override fun setContentView(): Int {
        return R.layout.activity_mess
    }

    override fun init(viewDataBinding: ActivityMessBinding, savedInstanceState: Bundle?) {
        setupToolbar(title = "消息列表", backgroundColor = R.color.white, rightMenuText = "清除")

        viewDataBinding.rvMessage.addOnRefreshListener {
            index = 1
            getData()
            // Runs as soon as getData returns, ending the refresh indicator.
            viewDataBinding.rvMessage.finish()
        }
        viewDataBinding.rvMessage.addOnLoadMoreListener {
            index++
            getData()
            viewDataBinding.rvMessage.finish()
        }
    }

    fun getData(){

    }

}
