/*
 * Shows a fixed list of support contacts in a vertical list and opens the phone dialer with the
 * number of the row that is tapped. init attaches the adapter to the RecyclerView, fills dataList
 * with ten entries and hands them to the adapter. It then registers a row click listener, which
 * checks RepeatClickUtil before passing the row's number to callPhone.
 */
package com.zd.user.activity.other

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zd.base.utils.RepeatClickUtil
import com.zd.common.widget.BaseActivity
import com.zd.user.R
import com.zd.user.adapter.CusListAdapter
import com.zd.user.bean.CusBean
import com.zd.user.databinding.ActivityCusCenterBinding

/**
 *  description : 客服中心
 */
class CusCenterActivity : BaseActivity<ActivityCusCenterBinding>() {

    /**
     * Created on first use, which happens in init when it is attached to the RecyclerView.
     */
    private val adapter: CusListAdapter by lazy { CusListAdapter() }
    private val dataList = arrayListOf<CusBean>()
    override fun setContentView(): Int  = R.layout.activity_cus_center

    override fun init(viewDataBinding: ActivityCusCenterBinding, bundle: Bundle?) {
        viewDataBinding.rvCusList.layoutManager =  LinearLayoutManager(this)
        viewDataBinding.rvCusList.adapter = adapter
        viewDataBinding.back.setOnClickListener {
            onBackPressed()
        }

        // Each entry holds an icon resource, a display name and a phone number, and the adapter
        // shows them in the order they are added here.
        dataList.add(CusBean(R.mipmap.mei_tuan,"美团","4006780150"))
        dataList.add(CusBean(R.mipmap.fen_niao,"蜂鸟","10105757"))
        dataList.add(CusBean(R.mipmap.da_da_blue,"达达","4009919512"))
        dataList.add(CusBean(R.mipmap.uu,"UU","4006997999"))
        dataList.add(CusBean(R.mipmap.dian_wo_da,"点我达","057188223300"))
        dataList.add(CusBean(R.mipmap.shan_song,"闪送","4006126688"))
        dataList.add(CusBean(R.mipmap.shun_feng,"顺丰同城","9533868"))
        dataList.add(CusBean(R.mipmap.kuai_fu_wu,"快服务","4000680101"))
        dataList.add(CusBean(R.mipmap.ai_pao_tui,"爱跑腿","4009262108"))
        dataList.add(CusBean(R.mipmap.yssd_pt,"优闪速达","4006897811"))

        adapter.addAll(dataList)

        adapter.setOnItemClickListener(object : CusListAdapter.OnItemClickListener{
            override fun onItem(phone: CusBean) {
                // The dialer opens only when RepeatClickUtil.isFastClick() returns true, so this
                // check decides whether a tap has any effect.
                if (RepeatClickUtil.isFastClick()) {

                    // The `!!` throws if a bean's phone is null, but every entry added above has a
                    // number.
                    callPhone(phone.phone!!)

                }
            }
        })
    }

    fun callPhone(phoneNum: String){
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        val intent =  Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.setData(data)
        startActivity(intent)
    }
}
