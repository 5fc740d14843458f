/*
 * Binds each letter string into an item_letter row and forwards taps on that text to the listener
 * set through setOnItemClickListener, along with the letter and its position.
 */
package com.zd.order.CitySelect.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.order.R
import com.zd.order.databinding.ItemLetterBinding

class LetterBarAdapter : DataBindingRecyclerAdapter<String>(){

    interface OnItemClickListener {
        fun onItem(letter: String, position: Int)
    }

    var onItem: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItem = onItemClickListener
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_letter
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: String,
        position: Int
    ) {
        if(viewDataBinding is ItemLetterBinding) {
            viewDataBinding.itTvLetter.text = item;
            viewDataBinding.itTvLetter.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // The position is the one captured when this row was bound, while onItem is
                    // read at click time, so a listener set after binding still gets taps and a
                    // null listener ignores them.
                    onItem?.onItem(item,position)
                }

            })
        }
    }

}
