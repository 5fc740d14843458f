/*
 * Binds ConsumeBean rows and shows one of two sub-layouts per row, chosen by whether pay_no is
 * present.
 */
package com.zd.user.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.user.R
import com.zd.user.bean.ConsumeBean
import com.zd.user.databinding.ItemConsumeRecordBinding

class RecordAdapter: DataBindingRecyclerAdapter<ConsumeBean>() {
    override fun getItemLayout(type: Int): Int {
        return R.layout.item_consume_record
    }

    override fun onBindViewHolder(p0: ViewDataBinding, item: ConsumeBean, position: Int) {
        if (p0 is ItemConsumeRecordBinding) {
            p0.item = item
            // A null pay_no shows the consume block; any non-null value, even an empty string,
            // shows the insert block. Both views are set in each branch because rows are recycled.
            if (item.pay_no == null) {
                p0.llRecordConsume.visibility = View.VISIBLE
                p0.llRecordInsert.visibility = View.GONE
            } else {
                p0.llRecordConsume.visibility = View.GONE
                p0.llRecordInsert.visibility = View.VISIBLE
            }

        }
    }
}
