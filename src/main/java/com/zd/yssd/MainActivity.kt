package com.zd.yssd

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zd.base.router.arouterBuild

/**
 * 首页: the order and user fragments under two tabs; starts the voice prompt service.
 */
@Route(path = "/app/main")
class MainActivity : AppCompatActivity() {
    private val fragments: List<Fragment> by lazy {
        listOf("/order/fragment", "/user/fragment").map { arouterBuild(it).navigation() as Fragment }
    }
    private val tabs: List<TextView> by lazy { listOf(findViewById(R.id.tv_main_order), findViewById(R.id.tv_main_user)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ContextCompat.startForegroundService(this, Intent(this, PlayService::class.java))
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { showTab(i) } }
        showTab(0)
    }

    private fun showTab(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            fragments.forEachIndexed { i, fragment ->
                if (i == index) {
                    if (!fragment.isAdded) add(R.id.fl_main, fragment)
                    show(fragment)
                } else if (fragment.isAdded) hide(fragment)
            }
        }.commit()
        tabs.forEachIndexed { i, tab -> tab.setTextColor(if (i == index) Color.parseColor("#2196F3") else Color.parseColor("#999999")) }
    }
}
