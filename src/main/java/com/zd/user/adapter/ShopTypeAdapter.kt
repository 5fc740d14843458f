/*
 * Shows a two-level category list: each ShopTypeBean row shows its one_type_name above a nested
 * ShopTypeTwoAdapter of its child entries. Tapping a child reports both the child and its parent
 * type through onItem. Tapping the header flips isSelect on the bean itself, so the collapsed
 * state survives recycling, and then rebinds all rows.
 */
package com.zd.user.adapter

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.base.appContext
import com.zd.user.R
import com.zd.user.bean.Child
import com.zd.user.bean.ShopTypeBean
import com.zd.user.databinding.ItemShopTypeBinding

class ShopTypeAdapter  : DataBindingRecyclerAdapter<ShopTypeBean>() {
    var onItem: OnItemClickListener? = null

    override fun getItemLayout(type: Int): Int {
        return R.layout.item_shop_type
    }

    override fun onBindViewHolder(p0: ViewDataBinding, item: ShopTypeBean, position: Int) {
        if (p0 is ItemShopTypeBinding) {
            p0.tvShopType.text = item.one_type_name
            // The nested adapter is built fresh on each bind, so a reused row never keeps the
            // children of another type.
            val adapter = ShopTypeTwoAdapter()
            p0.rvShopTypeItem.layoutManager = LinearLayoutManager(appContext)
            p0.rvShopTypeItem.adapter = adapter
            // A null child list leaves the nested list empty.
            if (item.child!=null) {adapter.addAll(item.child!!)}

            // The anonymous listener captures this row's item, so each child tap reports its own
            // parent type.
            adapter.setOnItemClickListener(object : ShopTypeTwoAdapter.OnItemClickListener {
                override fun OnItemClick(text: Child, position: Int) {
                    onItem?.onItem(text,item)
                }
            })
            // A selected type is collapsed
            if (item.isSelect){p0.rvShopTypeItem.visibility = View.GONE} else {p0.rvShopTypeItem.visibility = View.VISIBLE}
            p0.tvShopType.setOnClickListener {
                // Because notifyDataSetChanged rebinds every row, every nested adapter is rebuilt,
                // not only this row's.
                item.isSelect = !item.isSelect
                notifyDataSetChanged()
            }
        }
    }


    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    interface OnItemClickListener {
        fun onItem(child: Child ,shopType: ShopTypeBean)
    }
}
