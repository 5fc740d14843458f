/*
 * Shows shop rows, each with a bound or unbound icon, and flips a row's isBind flag when it is
 * tapped. The selection is kept in the beans themselves, and the adapter changes them directly.
 */
package com.zd.user.adapter

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.user.R
import com.zd.user.bean.ShopListBean
import com.zd.user.databinding.ItemPrinterBindShopBinding

class PrinterBindShopAdapter : DataBindingRecyclerAdapter<ShopListBean>() {
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_printer_bind_shop
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: ShopListBean,
        position: Int
    ) {
        if (viewDataBinding is ItemPrinterBindShopBinding) {
            viewDataBinding.run {
                tvPrinterBindShopTitle.text = item.shop_name
                // The icon depends only on isBind at bind time, so a change to the flag only shows
                // once the row is rebound.
                if (item.isBind){
                    ivPrinterBindShop.setBackgroundResource(R.mipmap.icon_bind_shop_yes)
                }else{
                    ivPrinterBindShop.setBackgroundResource(R.mipmap.icon_bind_shop_no)
                }
                llItemPrinterBindShop.setOnClickListener {
                    // Changes the bean in place, then asks the RecyclerView to rebind this
                    // position, which runs this method again and swaps the icon. For example,
                    // false becomes true and the row shows icon_bind_shop_yes.
                    item.isBind = !item.isBind
                    notifyItemChanged(position)
                }
            }
        }
    }
}
