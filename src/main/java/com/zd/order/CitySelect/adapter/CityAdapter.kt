package com.zd.order.CitySelect.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.order.R
import com.zd.order.CitySelect.bean.City
import com.zd.order.CitySelect.util.PinyinUtils
import com.zd.order.databinding.ItemCityBinding

class CityAdapter : DataBindingRecyclerAdapter<City>(){

    /**
     * Letter of the row above the one being bound, read from the list at each bind, so the header
     * decision does not depend on the order in which rows are bound.
     */
    var currentLetter:String = "A"

    /**
     * Null means taps on a city name are ignored.
     */
    var onItem: OnItemClickListener? = null


    interface OnItemClickListener {
        fun onItem(city: City, position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItem = onItemClickListener
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_city
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: City,
        position: Int
    ) {
        // Rows whose binding is of another type get no text, header or click handler.
        if(viewDataBinding is ItemCityBinding) {
            val binding = viewDataBinding
            binding.itemCityName.text = item.name;
            // The first row sets the starting letter and shows its header text. Its header
            // is always made visible.
            if(position == 0) {
                currentLetter = PinyinUtils.getFirstLetter(item.pinyin);
                binding.itemCityLatterName.text = currentLetter;
                binding.llCityLatter.visibility = View.VISIBLE;
            } else {
                val itemLetter = PinyinUtils.getFirstLetter(item.pinyin);
                currentLetter = PinyinUtils.getFirstLetter(getItem(position - 1).pinyin)
                // Same letter as the row above, so the group header is hidden. The row is then
                // listed under that row's header.
                if(currentLetter == itemLetter) {
                    binding.llCityLatter.visibility = View.GONE;
                } else {
                    binding.itemCityLatterName.text = itemLetter;
                    binding.llCityLatter.visibility = View.VISIBLE;
                }
            }

            // A new listener is set on every bind, so a recycled view reports the item and
            // position it was last bound to.
            binding.itemCityName.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    onItem?.onItem(item,position)
                }

            })
        }
    }

}
