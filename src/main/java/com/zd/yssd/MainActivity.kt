package com.zd.yssd

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zd.base.router.arouterBuild
import com.zd.base.router.startActivity
import com.zd.common.RouterPageConstant
import com.zd.common.adapter.FragmentMainAdapter
import com.zd.order.widget.NoScrollViewPager

/**
 * The main screen: the order tab (/order/fragment) and the user tab (/user/fragment) in a pager that
 * the bottom bar turns, so each tab refreshes when it is shown; 发单 opens the order-send screen.
 * It starts PlayService, which polls and plays the voice prompts.
 */
class MainActivity : AppCompatActivity() {
    private val pager: NoScrollViewPager by lazy { findViewById(R.id.vp_main) }
    private val tabs: List<TextView> by lazy { listOf(findViewById(R.id.tv_main_order), findViewById(R.id.tv_main_user)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Page order must match tabs: index 0 is the order fragment, 1 the user fragment. A route
        // that yields no Fragment fails the cast and stops onCreate.
        pager.adapter = FragmentMainAdapter(supportFragmentManager,
            listOf("/order/fragment", "/user/fragment").mapTo(arrayListOf()) { arouterBuild(it).navigation() as Fragment })
        pager.setScanScroll(false)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { showTab(index) } }
        findViewById<View>(R.id.tv_main_send).setOnClickListener { startActivity(RouterPageConstant.Order.OrderSend) }
        // Selects the first page and highlights its tab before the service starts.
        showTab(0)
        // Runs on every onCreate. Starting a service that is already running does not create a
        // second instance.
        startService(Intent(this, PlayService::class.java))
    }

    /**
     * Keeps the pager page and the selected tab in step. index must be 0 or 1, the pages the
     * adapter holds.
     */
    fun showTab(index: Int) {
        pager.currentItem = index
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }
}
