/*
 * Lists UserLigBean entries with a cropped icon and company name, and reports a tap on the unbind
 * control to the registered listener with the entry's ps_id.
 */
package com.zd.user.adapter

import androidx.databinding.ViewDataBinding
import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.common.bean.UserLigBean
import com.zd.common.imageloader.ImageLoaderImp
import com.zd.user.R
import com.zd.user.databinding.ItemUserLigBinding

class UserLigAdapter : DataBindingRecyclerAdapter<UserLigBean>() {
    override fun getItemLayout(viewType: Int) = R.layout.item_user_lig

    override fun onBindViewHolder(viewDataBinding: ViewDataBinding, item: UserLigBean, position: Int) {
        (viewDataBinding as? ItemUserLigBinding)?.apply {
            // The string template means a null icon_url reaches loadCrop as the text "null", not
            // as null.
            ImageLoaderImp.loadCrop("${item.icon_url}", ivUserLigIcon)
            tvItemUserLigName.text = item.company_name
            llUserLigUnbind.setOnClickListener {
                // The same template conversion applies here: a null ps_id arrives in onUnBind as
                // "null", so the callback never receives a null string.
                onItem?.onUnBind("${item.ps_id}")
            }
        }
    }

    interface OnItemClickListener {
        fun onUnBind(ligName: String)
    }

    var onItem: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }
}
