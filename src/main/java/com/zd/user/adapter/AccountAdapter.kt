/*
 * Renders each AccountBean as a data-bound list row and sends row taps to one optional listener
 * that the host registers. Each bound row takes one of two states, depending on whether phone is
 * null. The click handlers check that same state, so the controls a user can see match the
 * callbacks that can fire.
 */
package com.zd.user.adapter

import android.view.View

import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.zd.base.utils.getResColor
import com.zd.user.R
import com.zd.user.bean.AccountBean
import com.zd.user.databinding.ItemAccountListBinding

class AccountAdapter : DataBindingRecyclerAdapter<AccountBean>() {
    /**
     * This is nullable, so taps on rows bound before a listener is set do nothing. The handlers
     * read this field at click time, so a listener assigned later applies to every row.
     */
    var onItem: OnItemClickListener? = null
    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_account_list
    }

    override fun onBindViewHolder(
        viewDataBinding: ViewDataBinding,
        item: AccountBean,
        position: Int
    ) {
        // Any other binding type is skipped and the row stays unfilled.
        if (viewDataBinding is ItemAccountListBinding) {
            viewDataBinding.run {
                tvAccName.text = item.shop_name
                // With no phone, the row shows the fixed bind prompt and hides both icons, so the
                // phone text is the only tap target left.
                if (item.phone==null){
                    tvAccPhone.text = "绑定客服经理"
                    tvAccPhone.setTextColor(getResColor(R.color.blue_a))
                    ivCallAcc.visibility = View.GONE
                    ivUpdateAccount.visibility = View.GONE
                }else{
                    ivCallAcc.visibility = View.VISIBLE
                    tvAccPhone.text = "客户经理:    ${item.phone}"
                    tvAccPhone.setTextColor(getResColor(R.color.black_c))
                    ivUpdateAccount.visibility = View.VISIBLE
                }
                // This can only fire when phone is non-null, because the icon is GONE otherwise.
                ivCallAcc.setOnClickListener { onItem?.onItem(item.phone!!) }
                // The text is always clickable, but it only calls onBind in the no-phone state.
                tvAccPhone.setOnClickListener { if (item.phone==null) onItem?.onBind(item) }
                ivUpdateAccount.setOnClickListener { onItem?.onUpdate(item) }
            }
        }
    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        onItem = onItemClick
    }

    interface OnItemClickListener {
        fun onItem(phone: String)
        fun onBind(bean: AccountBean)
        fun onUpdate(bean: AccountBean)
    }
}
