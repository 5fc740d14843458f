/*
 * Binds address rows in two modes chosen by the type string: "his" shows the history icon and the
 * plain address, and any other value shows the address icon and colours the first match of the
 * keyword. Row clicks are passed to the listener with the bound address. setType and setKeyWord
 * only change fields that are read at bind time, so rows that are already bound keep their old
 * look until they are bound again.
 */
package com.zd.order.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.base.utils.getResColor
import com.zd.common.db.AddressHis
import com.zd.order.R
import com.zd.order.databinding.ItemAddressHisBinding

class AddressHisAdapter : DataBindingRecyclerAdapter<AddressHis>() {
    var onItem: OnItemClickListener? = null
    /**
     * The empty default selects the keyword-highlight branch, not history mode.
     */
    var types: String = ""
    /**
     * With the empty default, contains is true and indexOf is 0, so the span has zero length and
     * nothing is coloured.
     */
    var key = ""

    fun getType(): String {
        return types
    }

    fun setType(type: String) {
        types = type
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_address_his
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: AddressHis,
        position: Int
    ) {
        if (viewDataBinding is ItemAddressHisBinding) {
            viewDataBinding.address = item
            if (types == "his") {
                viewDataBinding.ivHis.visibility = View.VISIBLE
                viewDataBinding.ivAddress.visibility = View.GONE
                viewDataBinding.tvHisName.text = item.address
            } else {
                viewDataBinding.ivHis.visibility = View.GONE
                viewDataBinding.ivAddress.visibility = View.VISIBLE
                // A null address throws here. For example, with address "North Road 12" and key
                // "Road", indexOf gives 6 and the span covers 6 to 10.
                if (item.address!!.contains(key)) {
                    val style = SpannableString(item.address!!)
                    val colorSpan = ForegroundColorSpan(
                        getResColor(R.color.blue_a)
                    )
                    // Only the first match is coloured, and the end index is exclusive.
                    style.setSpan(
                        colorSpan,
                        item.address!!.indexOf(key),
                        item.address!!.indexOf(key) + key.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    viewDataBinding.tvHisName.text = style
                } else viewDataBinding.tvHisName.text = item.address
            }
            viewDataBinding.llAddress.setOnClickListener {
                onItem?.onItem(item)
            }
        }
    }

    fun setKeyWord(keyWord: String) {
        key = keyWord
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    interface OnItemClickListener {
        fun onItem(
            address: AddressHis
        )
    }
}
