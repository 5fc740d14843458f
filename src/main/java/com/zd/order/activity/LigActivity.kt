/*
 * Shows a bottom-aligned window that hosts a single fragment in a ViewPager. The isUserLig
 * preference picks which fragment, and the public fields are packed into its arguments as one
 * EventToLigDate. A tab row always has one tab, plus two more when the switch_get preference is
 * "1". Selecting those two only shows a toast and never changes the page. The activity registers
 * with EventBus in init and unregisters in onDestroy, and it closes itself on an EventLigFinish
 * whose finish is 0.
 */
package com.zd.order.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.liang.tabs.Tab
import com.liang.tabs.TabLayout
import com.zd.base.utils.PreferencesUtil
import com.zd.base.utils.RepeatClickUtil5
import com.zd.common.adapter.FragmentMainAdapter
import com.zd.common.widget.BaseActivity
import com.zd.common.widget.ToastUtils
import com.zd.order.R
import com.zd.order.bean.EventLigFinish
import com.zd.order.bean.EventToLigDate
import com.zd.order.bean.OrderBean
import com.zd.order.bean.OrderInfoBean
import com.zd.order.databinding.ActivityLigBinding
import com.zd.order.fragment.LigFragment
import com.zd.order.fragment.LigUserFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LigActivity : BaseActivity<ActivityLigBinding>(){

    /**
     * These fields are public and are read in init, so they must be set before init runs for the
     * fragment to receive them.
     */
    @JvmField
    var order:OrderBean? = null
    @JvmField
    var orderInfo:OrderInfoBean? = null
    @JvmField
    var type :String? =""
    @JvmField
    var goodsType :String?=""
    @JvmField
    var weight :String? = ""

    private val fragments  = arrayListOf<Fragment>()
    private val fragmentPagerAdapter: FragmentMainAdapter by lazy {
        FragmentMainAdapter(supportFragmentManager,fragments)
    }

    private val tabListener by lazy { object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {
            // The preference is read again on every selection, so the toast follows the current
            // setting rather than the one used when the tabs were added.
            if(PreferencesUtil.getString("switch_get").equals("1")) {
                if(tab.position == 1){
                    // The toast appears only when isFastClick returns true, and otherwise the
                    // selection is ignored.
                    if (!RepeatClickUtil5.isFastClick()) return
                    ToastUtils().show(this@LigActivity,"功能开发中")
                }

                if(tab.position == 2){
                    if (!RepeatClickUtil5.isFastClick()) return
                    ToastUtils().show(this@LigActivity,"功能开发中")
                }
            }
        }

        override fun onTabUnselected(tab: Tab) {
        }

        override fun onTabReselected(tab: Tab) {
        }
    } }



    override fun setContentView(): Int {
        return R.layout.activity_lig
    }

    override fun init(dataBinding: ActivityLigBinding, savedInstanceState: Bundle?) {
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        // This only runs on API levels above LOLLIPOP, that is 22 and up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val rootView = this.findViewById<ViewGroup>(android.R.id.content)
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup")
            // Pad the content below the status bar and let the window lay out over it
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

            // The top padding equals the system status bar height, so content starts below the bar
            // while the flags below let the window extend under it.
            rootView.setPadding(0, resources.getDimensionPixelSize(resourceId), 0, 0)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        EventBus.getDefault().register(this)

        val bundle = Bundle()
        // The values are copied into the event when init runs, so later changes to the fields do
        // not reach the fragment.
        bundle.putSerializable("toLigDate", EventToLigDate(order,orderInfo,type,goodsType,weight))
        if(PreferencesUtil.getBoolean("isUserLig")) {
            //跑腿信息 用户信息
            fragments.add(LigUserFragment().apply { arguments = bundle })
        } else {
            //跑腿信息  配送员信息
            fragments.add(LigFragment().apply { arguments = bundle })
        }

        dataBinding.viewpager.setScanScroll(false)
        dataBinding.viewpager.adapter = fragmentPagerAdapter
        // With exactly one fragment in the list, this is 1.
        dataBinding.viewpager.offscreenPageLimit = fragments.size;
        dataBinding.viewpager.currentItem =0;
        dataBinding.tabLig.setTabTextColors(Color.parseColor("#999999"),Color.parseColor("#007AFF"));
        dataBinding.tabLig.apply {
            addTab(newTab().setTitle("同城跑腿"))
            // Tab indexes 1 and 2 exist only in this branch, and they match the positions checked
            // in tabListener.
            if(PreferencesUtil.getString("switch_get").equals("1")) {
                addTab(newTab().setTitle("快递"))
                addTab(newTab().setTitle("物流"))
            }
            addOnTabSelectedListener(tabListener)
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventLigFinish){//在主线程执行
        val finish = event.finish
        // A null finish and any value other than 0 leave the activity open.
        if(finish != null && finish == 0) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in init, so the activity is not kept as a subscriber
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

}
