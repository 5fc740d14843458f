/*
 * Binds UserLigBean rows in a data-binding list, showing icon_url, company_name and one of three
 * states: failed (tvLigText), waiting for freight (animated loading image), or priced, where
 * distance, freight, account balance and an optional discount appear. Only the ivSelect image
 * toggles selection, and only when the row has a freight value and has not failed. The toggle is
 * stored in item.isSelect and the row is rebound, with no callback to other code.
 */
package com.zd.order.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.bean.UserLigBean
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.order.R
import com.zd.order.databinding.ItemLigUserListBinding

class LigUserAdapter : DataBindingRecyclerAdapter<UserLigBean>() {

    override fun getItemLayout(viewType: Int) = R.layout.item_lig_user_list

    override fun onBindViewHolder(viewDataBinding: ViewDataBinding?, item: UserLigBean, position: Int) {
        if (viewDataBinding is ItemLigUserListBinding) {

            //显示是否选中
            if (item.isSelect) {
                viewDataBinding.ivSelect.setBackgroundResource(R.mipmap.icon_lig_yes)
                viewDataBinding.llLig.setBackgroundResource(R.drawable.shape_e6e6e6_gradient)
            } else {
                viewDataBinding.ivSelect.setBackgroundResource(R.mipmap.icon_lig_no)
                viewDataBinding.llLig.setBackgroundResource(R.color.white)
            }

            // icon_url is force-unwrapped, so binding throws if it is null.
            ImageLoaderImp.loadCrop(item.icon_url!!, viewDataBinding.ivLigIcon)


            viewDataBinding.tvLigTitle.text = item.company_name


            // Each branch sets all six status views, tvAcc included, so a recycled row never keeps
            // the previous item's visibility.
            if (item.failed == null) {
                //运力
                if (item.freight == null) {
                    //加载动画
                    viewDataBinding.ivLigIconIng.visibility = View.VISIBLE
                    viewDataBinding.tvLigText.visibility = View.GONE
                    viewDataBinding.llFreight.visibility = View.GONE
                    viewDataBinding.tvDisance.visibility = View.GONE
                    viewDataBinding.llDiscount.visibility = View.GONE
                    viewDataBinding.tvAcc.visibility = View.GONE

                    ImageLoaderImp.load(R.mipmap.lig_progress_gif, viewDataBinding.ivLigIconIng)
                } else {
                    viewDataBinding.ivLigIconIng.visibility = View.GONE
                    viewDataBinding.tvLigText.visibility = View.GONE
                    viewDataBinding.llFreight.visibility = View.VISIBLE
                    viewDataBinding.tvDisance.visibility = View.VISIBLE
                    viewDataBinding.tvAcc.visibility = View.VISIBLE
                    // For example, a distance of 1200 shows "约1.2km"; because of the !!, distance
                    // must be set whenever freight is.
                    viewDataBinding.tvDisance.text = "约" + (item.distance?.toFloat()!! / 1000).toString() + "km"
                    viewDataBinding.tvLigName.text = "${item.freight}"
                    // account_balance is appended as-is after the currency sign, with no number
                    // formatting.
                    viewDataBinding.tvAcc.text = "账户余额 ￥"+item.account_balance

                    //优惠信息
                    if (item.reduce == null) {
                        viewDataBinding.llDiscount.visibility = View.GONE
                    } else {
                        viewDataBinding.llDiscount.visibility = View.VISIBLE
                        viewDataBinding.tvDiscount.text = item.reduce
                    }
                }
            } else {
                viewDataBinding.ivLigIconIng.visibility = View.GONE
                viewDataBinding.tvLigText.visibility = View.VISIBLE
                viewDataBinding.llFreight.visibility = View.GONE
                viewDataBinding.tvDisance.visibility = View.GONE
                viewDataBinding.llDiscount.visibility = View.GONE
                viewDataBinding.tvAcc.visibility = View.GONE
            }


            // Here only the select icon takes taps, not the whole row as in LigAdapter; position
            // is the value captured at bind time.
            viewDataBinding.ivSelect.setOnClickListener {
                if (item.failed == null && item.freight != null) {
                    item.isSelect = !item.isSelect
                    notifyItemChanged(position)
                }
            }
        }
    }



}
