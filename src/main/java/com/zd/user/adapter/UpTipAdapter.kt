/*
 * Shows each String item as a cropped image in an item_up_tip_shop row and passes taps on the
 * image, with the raw string, to the registered listener. Strings longer than six characters are
 * loaded directly as an image source. Shorter ones are matched against fixed codes to pick a
 * bundled icon.
 */
package com.zd.user.adapter

import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.user.R
import com.zd.user.databinding.ItemUpTipShopBinding
import kotlin.text.contains

class UpTipAdapter : DataBindingRecyclerAdapter<String>() {
    override fun getItemLayout(viewType: Int) = R.layout.item_up_tip_shop

    override fun onBindViewHolder(viewDataBinding: ViewDataBinding, item: String, position: Int) {
        (viewDataBinding as? ItemUpTipShopBinding)?.apply {
            // Length alone picks the branch: "mtup" (4 characters) goes to the code checks, while
            // any string of 7 or more characters goes straight to loadCrop, even if it contains a
            // code.
            if (item.length > 6) {
                ImageLoaderImp.loadCrop(item, ivUpTipShop)
            } else {
                // Within six characters at most one of these codes can fit, so at most one icon
                // loads; a short string matching no code loads no image here.
                if (item.contains("mtup")) {
                    ImageLoaderImp.loadCrop(R.mipmap.icon_mtkb, ivUpTipShop)
                }
                if (item.contains("elmup")) {
                    ImageLoaderImp.loadCrop(R.mipmap.icon_elm, ivUpTipShop)
                }
                if (item.contains("ebup")) {
                    ImageLoaderImp.loadCrop(R.mipmap.icon_ebai, ivUpTipShop)
                }
                if (item.contains("jdup")) {
                    ImageLoaderImp.loadCrop(R.mipmap.icon_jddj, ivUpTipShop)
                }
                if (item.contains("dyup")) {
                    ImageLoaderImp.loadCrop(R.mipmap.icon_douying, ivUpTipShop)
                }
            }
            ivUpTipShop.setOnClickListener {
                onItem?.onItemClick(item)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(bean: String)
    }

    var onItem: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }
}
