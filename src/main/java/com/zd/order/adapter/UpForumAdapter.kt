/*
 * Shows one cropped icon per UpForumBean and passes the tapped bean to an optional listener; taps
 * are ignored until a listener is set.
 */
package com.zd.order.adapter

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.order.R
import com.zd.order.bean.UpForumBean
import com.zd.order.databinding.ItemUpForumBinding

/**
 * 图标选项
 */
class UpForumAdapter : DataBindingRecyclerAdapter<UpForumBean>() {
    var onItem: OnItemClickListener?= null
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_up_forum
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: UpForumBean,
        position: Int
    ) {
        when (viewDataBinding) {
            is ItemUpForumBinding -> {
                // The icon URL is force-unwrapped, so a bean without an icon throws a
                // NullPointerException while binding.
                ImageLoaderImp.loadCrop(item.icon!!,viewDataBinding.ivItemUpForum)

                // Only the image is clickable, and the listener gets the bean but not its
                // position.
                viewDataBinding.ivItemUpForum.setOnClickListener {
                    onItem?.onItem(item)
                }
            }
        }
    }

    interface OnItemClickListener{
        fun onItem(upForum: UpForumBean)
    }
    fun setOnItemClickListener(onItemClick: OnItemClickListener){
        onItem = onItemClick
    }
}
