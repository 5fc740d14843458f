/*
 * Keeps the banner's items in its own list, which setData replaces as a whole, and passes every
 * RecyclerView bind to the subclass's onBindBannerViewHolder, which reads items through getItem.
 */
package com.zd.common.widget.banner

import androidx.recyclerview.widget.RecyclerView

/**
 * 描述:     Banner的数据适配器
 */
abstract class BannerAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    private val items = ArrayList<T>()

    fun setData(data: Collection<T>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    final override fun onBindViewHolder(holder: VH, position: Int) = onBindBannerViewHolder(holder, position)

    abstract fun onBindBannerViewHolder(holder: VH, position: Int)
}
