/*
 * Builds a settings screen with two three-column grids, one for selected entries and one for
 * masked entries, each backed by its own lazily created adapter. init wires the back button,
 * attaches layout managers and adapters, then fills two parallel lists with the same eleven
 * entries in the same order and hands each list to its adapter. The two lists differ only in the
 * boolean second argument: true for the selected grid, false for the mask grid.
 */
package com.zd.order.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zd.common.widget.BaseActivity
import com.zd.order.R
import com.zd.order.adapter.LigSettingMaskAdapter
import com.zd.order.adapter.LigSettingSelectedAdapter
import com.zd.order.bean.LigSettingBean
import com.zd.order.databinding.ActivityLigSettingBinding

class LigSettingActivity : BaseActivity<ActivityLigSettingBinding>() {

    /**
     * Created on first access, which happens in init when the grid is bound; that same instance
     * then receives the selected list.
     */
    private val adapterSelected : LigSettingSelectedAdapter by lazy {
        LigSettingSelectedAdapter()
    }
    private val adapterMask : LigSettingMaskAdapter by lazy {
        LigSettingMaskAdapter()
    }
    /**
     * Kept as fields so the entries stay reachable from the activity; in this code they are filled
     * once, in init, and never cleared.
     */
    private val ligSelected : MutableList<LigSettingBean> = ArrayList()
    private val ligMask : MutableList<LigSettingBean> = ArrayList()

    override fun setContentView(): Int {
        return R.layout.activity_lig_setting
    }

    override fun init(viewDataBinding: ActivityLigSettingBinding, savedInstanceState: Bundle?) {
        viewDataBinding.back.setOnClickListener { onBackPressed() }

        // Span count 3 lays the eleven entries out as three full rows plus a fourth row of two.
        viewDataBinding.rvSelectedLig.layoutManager = GridLayoutManager(this,3)
        viewDataBinding.rvSelectedLig.adapter = adapterSelected

        viewDataBinding.rvMaskLig.layoutManager = GridLayoutManager(this,3)
        viewDataBinding.rvMaskLig.adapter = adapterMask

        // Each entry takes an id string, the boolean flag, a label and an icon resource; ids are
        // not in list order, so position and id must not be mixed up.
        ligSelected.add(LigSettingBean("10",true,"红达达",  R.mipmap.oval_reddada))
        ligSelected.add(LigSettingBean("2",true,"蓝达达",  R.mipmap.oval_bluedada))
        ligSelected.add(LigSettingBean("7",true,"UU跑腿",  R.mipmap.oval_uu))
        ligSelected.add(LigSettingBean("3",true,"美团外卖",  R.mipmap.oval_meituan))
        ligSelected.add(LigSettingBean("1",true,"蜂鸟配送",  R.mipmap.oval_fengniao))
        ligSelected.add(LigSettingBean("6",true,"闪送",  R.mipmap.oval_shansong))
        ligSelected.add(LigSettingBean("4",true,"顺丰同城",  R.mipmap.oval_shunfeng))
        ligSelected.add(LigSettingBean("5",true,"点我达",  R.mipmap.oval_dianwoda))
        ligSelected.add(LigSettingBean("8",true,"爱跑腿",  R.mipmap.oval_aipaotui))
        ligSelected.add(LigSettingBean("9",true,"快服务",  R.mipmap.oval_kuaifuwu))
        ligSelected.add(LigSettingBean("20",true,"即及配送",  R.mipmap.oval_yssd_lig))
        adapterSelected.addAll(ligSelected)

        // Mirrors the selected list entry for entry, with the same ids, labels and icons but the
        // flag false.
        ligMask.add(LigSettingBean("10",false,"红达达",  R.mipmap.oval_reddada))
        ligMask.add(LigSettingBean("2",false,"蓝达达",  R.mipmap.oval_bluedada))
        ligMask.add(LigSettingBean("7",false,"UU跑腿",  R.mipmap.oval_uu))
        ligMask.add(LigSettingBean("3",false,"美团外卖",  R.mipmap.oval_meituan))
        ligMask.add(LigSettingBean("1",false,"蜂鸟配送",  R.mipmap.oval_fengniao))
        ligMask.add(LigSettingBean("6",false,"闪送",  R.mipmap.oval_shansong))
        ligMask.add(LigSettingBean("4",false,"顺丰同城",  R.mipmap.oval_shunfeng))
        ligMask.add(LigSettingBean("5",false,"点我达",  R.mipmap.oval_dianwoda))
        ligMask.add(LigSettingBean("8",false,"爱跑腿",  R.mipmap.oval_aipaotui))
        ligMask.add(LigSettingBean("9",false,"快服务",  R.mipmap.oval_kuaifuwu))
        ligMask.add(LigSettingBean("20",false,"即及配送",  R.mipmap.oval_yssd_lig))
        adapterMask.addAll(ligMask)

    }

}
