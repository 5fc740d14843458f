/*
 * Lets subclasses build banner pages from data-binding layouts. A page uses the subclass's custom
 * view when onCreateView returns one, and otherwise inflates the layout from getItemLayoutId.
 * Binding then fetches that view's binding and passes it, with the item, to onBindViewHolder.
 */
package com.zd.common.widget.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述:     使用Data方式来构造Banner
 */
abstract class BannerBindingAdapter<T> : BannerAdapter<T, BannerBindingAdapter.BannerHolder>() {
    /**
     * Keeps no binding field; the binding is looked up from itemView each time a page is bound.
     */
    class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        /**
         * attachToRoot is false because RecyclerView adds the item view itself.
         */
        val view = onCreateView(parent, viewType) ?: DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            getItemLayoutId(viewType),
            parent,
            false
        )
            .root
        return BannerHolder(view)
    }

    final override fun onBindBannerViewHolder(holder: BannerHolder, position: Int) {
        // A custom view made without data binding gives a null binding here.
        onBindViewHolder(
            DataBindingUtil.getBinding(holder.itemView),
            getItem(position),
            position
        )
    }

    /**
     * 使用自定义View
     */
    protected open fun onCreateView(parent: ViewGroup, viewType: Int): View? = null

    /**
     * 创建视图ID
     */
    @LayoutRes
    protected abstract fun getItemLayoutId(viewType: Int): Int

    /**
     * 绑定单个[BannerHolder]所相应到的视图
     * @param viewDataBinding Data View
     * @param item Data
     * @param position Position
     */
    protected abstract fun onBindViewHolder(viewDataBinding: ViewDataBinding?, item: T, position: Int)
}
