/*
 * Binds LigBean rows in a data-binding RecyclerView list and passes selection taps to one
 * registered listener. Each bind sets the selected or unselected look, then picks one of three
 * states from the item: failed (tvLigText shown), freight still null (animated loading image), or
 * freight known (price, distance and an optional discount). A tap flips item.isSelect, rebinds
 * that row through notifyItemChanged, then calls OnItemClickListener.onItem with the already
 * flipped item. Selection is stored per item, so several rows can be selected at once.
 */
package com.zd.order.adapter

import android.text.Html
import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.order.R
import com.zd.order.bean.LigBean
import com.zd.order.databinding.ItemLigBinding

class LigAdapter : DataBindingRecyclerAdapter<LigBean>() {

    /**
     * One listener slot; setOnItemClickListener replaces any earlier listener, and while it is
     * null taps still toggle but notify no one.
     */
    var onItem:OnItemClickListener? = null

    override fun getItemLayout(viewType: Int) = R.layout.item_lig

    override fun onBindViewHolder(viewDataBinding: ViewDataBinding?, item: LigBean, position: Int) {

        if (viewDataBinding is ItemLigBinding) {

            //显示是否选中
            if (item.isSelect) {
                viewDataBinding.ivSelect.setBackgroundResource(R.mipmap.icon_lig_yes)
                viewDataBinding.llLig.setBackgroundResource(R.drawable.shape_e6e6e6_gradient)
            } else {
                viewDataBinding.ivSelect.setBackgroundResource(R.mipmap.icon_lig_no)
                viewDataBinding.llLig.setBackgroundResource(R.color.white)
            }

            // icon is compared with a mipmap id below, so it holds a drawable resource id; a null
            // icon throws here before anything else is bound.
            ImageLoaderImp.loadCrop(item.icon!!, viewDataBinding.ivLigIcon)

            // Only the row whose icon is R.mipmap.oval_fengniao gets this fixed HTML title, with
            // its grey suffix shrunk twice by nested small tags; every other row shows item.name.
            if (item.icon == R.mipmap.oval_fengniao) {
                viewDataBinding.tvLigTitle.text = Html.fromHtml("蜂鸟专送<font color = \"#999999\"><small><small>(只限3km内)</small></small></font>")
            } else {
                viewDataBinding.tvLigTitle.text = item.name
            }

            // Each branch sets all five status views explicitly, because a recycled row keeps the
            // visibility left by its previous item.
            if (item.failed == null) {
                //运力
                if (item.freight == null) {
                    //加载动画
                    viewDataBinding.ivLigIconIng.visibility = View.VISIBLE
                    viewDataBinding.tvLigText.visibility = View.GONE
                    viewDataBinding.llFreight.visibility = View.GONE
                    viewDataBinding.tvDisance.visibility = View.GONE
                    viewDataBinding.llDiscount.visibility = View.GONE

                    ImageLoaderImp.load(R.mipmap.lig_progress_gif, viewDataBinding.ivLigIconIng)
                } else {
                    viewDataBinding.ivLigIconIng.visibility = View.GONE
                    viewDataBinding.tvLigText.visibility = View.GONE
                    viewDataBinding.llFreight.visibility = View.VISIBLE
                    viewDataBinding.tvDisance.visibility = View.VISIBLE
                    // Distance is divided by 1000 for display, so 2500 becomes "约2.5km"; the !!
                    // means distance must be set whenever freight is.
                    viewDataBinding.tvDisance.text = "约" + (item.distance?.toFloat()!! / 1000).toString() + "km"
                    viewDataBinding.tvLigName.text = "${item.freight}"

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
            }

            // The lambda captures this bind's item and position; taps are ignored until a freight
            // value has arrived, and on any failed row.
            viewDataBinding.llLig.setOnClickListener {
                if (item.failed == null && item.freight != null) {
                    item.isSelect = !item.isSelect
                    notifyItemChanged(position)

                    onItem?.onItem(item, position)
                }
            }
        }
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    interface OnItemClickListener {
        fun onItem(lig: LigBean, position: Int)
    }
}
