package com.zd.yssd

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zd.base.router.arouterBuild

/**
 * The main screen: the order tab (/order/fragment) and the user tab (/user/fragment), switched by
 * the bottom bar. It starts PlayService, which polls and plays the voice prompts.
 */
class MainActivity : AppCompatActivity() {
    private val fragments: List<Fragment> by lazy {
        listOf("/order/fragment", "/user/fragment").map { arouterBuild(it).navigation() as Fragment }
    }
    private val tabs: List<TextView> by lazy { listOf(findViewById(R.id.tv_main_order), findViewById(R.id.tv_main_user)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { showTab(index) } }
        showTab(0)
        startService(Intent(this, PlayService::class.java))
    }

    fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            when {
                i != index -> if (fragment.isAdded) transaction.hide(fragment)
                fragment.isAdded -> transaction.show(fragment)
                else -> transaction.add(R.id.fl_main, fragment)
            }
        }
        transaction.commitNow()
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }
}
