/*
 * Shows LigSettingBean entries as toggleable tiles in the item_lig_setting layout. Selected items
 * get R.color.blue_a text on the shape_blue_a_blue_a10_6 background, and unselected ones get
 * R.color.test_3 text on shape_white_f5_6.
 */
package com.zd.order.adapter

import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.base.utils.getResColor
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.order.R
import com.zd.order.bean.LigSettingBean
import com.zd.order.databinding.ItemLigSettingBinding

class LigSettingMaskAdapter : DataBindingRecyclerAdapter<LigSettingBean>() {

    override fun getItemLayout(viewType: Int) = R.layout.item_lig_setting

    override fun onBindViewHolder(viewDataBinding: ViewDataBinding?, item: LigSettingBean, position: Int) {
        if (viewDataBinding is ItemLigSettingBinding) {

            // icon is force-unwrapped, so an item with a null icon throws during bind.
            ImageLoaderImp.loadCrop(item.icon!!, viewDataBinding.ivIconLigSetting)
            viewDataBinding.tvNameLigSetting.text = item.name

            if (item.isSelect) {
                viewDataBinding.tvNameLigSetting.setTextColor(getResColor(R.color.blue_a))
                viewDataBinding.llLigSetting.setBackgroundResource(R.drawable.shape_blue_a_blue_a10_6)
            } else {
                viewDataBinding.tvNameLigSetting.setTextColor(getResColor(R.color.test_3))
                viewDataBinding.llLigSetting.setBackgroundResource(R.drawable.shape_white_f5_6)
            }

            // A tap flips isSelect on the item itself and rebinds only this position; several
            // items can be selected at once, and no listener is told.
            viewDataBinding.llLigSetting.setOnClickListener {
                item.isSelect = !item.isSelect
                notifyItemChanged(position)
            }
        }
    }

}
