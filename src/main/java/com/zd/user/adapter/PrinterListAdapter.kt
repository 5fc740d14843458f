/*
 * Binds each PrinterBean into a printer row: it fills the data-bound printer, sets the switch and
 * the online indicator, rebuilds a flow of shop-name tags ending in a "+" tag, and forwards taps
 * on the row's buttons, switch and tag area to one OnItemClickListener. The listener is read at
 * tap time, not at bind time, so it can be set after rows are already bound.
 */
package com.zd.user.adapter

import android.util.TypedValue
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.liang.helper.recyclerview.adapter.DataBindingRecyclerAdapter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.zd.base.appContext
import com.zd.user.R
import com.zd.user.bean.PrinterBean
import com.zd.user.databinding.ItemPrinterListBinding

class PrinterListAdapter
    : DataBindingRecyclerAdapter<PrinterBean>() {
    // Shared by all rows; while it is null, every tap is ignored.
    var onItem: OnItemClickListener? = null

    override fun getItemLayout(type: Int): Int {
        return R.layout.item_printer_list
    }

    override fun onBindViewHolder(p0: ViewDataBinding, item: PrinterBean, position: Int) {
        if (p0 is ItemPrinterListBinding) {
            p0.printer = item
            // printer_status is required to be non-null here; the switch's checked state comes
            // only from it on each bind.
            p0.switchPrinterStatus.isChecked = item.printer_status!!
            // When is_on_line is null, neither the text nor the indicator is set, so a reused row
            // keeps what the previous item showed.
            if (item.is_on_line != null) {
                if (item.is_on_line!!){
                    p0.tvPrinterStatus.text = "在线"
                    p0.ivPrinterStatus.setBackgroundResource(R.drawable.shape_7ed321_oval)
                }else{
                    p0.tvPrinterStatus.text = "离线"
                    p0.ivPrinterStatus.setBackgroundResource(R.drawable.shape_999999_oval)
                }
            }

            // Rows are recycled, so old tags are cleared first; without this, tags from earlier
            // printers would pile up on each bind.
            p0.floatShop.removeAllViews()
            if (item.shopList != null) {
                for (shop in item.shopList!!) {
                    // Each shop_name is required to be non-null.
                    p0.floatShop.addItemToFloatLayout(shop.shop_name!!)
                }
            }

            // Trailing "+" tag; tapping the float layout opens shop binding
            p0.floatShop.addItemToFloatLayoutTwo("        十       ")


            // These lambdas capture the item and position from this bind, and they replace the
            // handlers from the row's earlier bind.
            p0.tvPrinterDelete.setOnClickListener {
                onItem?.onDelete(item, position)
            }
            p0.tvPrinterSetting.setOnClickListener {
                onItem?.onSetting(item, position)
            }
            p0.tvPrinterTest.setOnClickListener {
                onItem?.onTest(item, position)
            }
            // The switch flips itself on tap, but the listener gets only the item; the next bind
            // resets it from printer_status.
            p0.switchPrinterStatus.setOnClickListener {
                onItem?.onSwitchStatus(item)
            }
            p0.floatShop.setOnClickListener {
                onItem?.onBindShop(item)
            }
        }

    }

    fun setOnItemClickListener(onItemClick: OnItemClickListener) {
        this.onItem = onItemClick
    }

    // Appends one shop tag with 8dp horizontal and 5dp vertical padding, 12sp text and the grey
    // background, using the application context.
    private fun QMUIFloatLayout.addItemToFloatLayout(text: String) {
        val tv = TextView(appContext)
        val vPadding: Int = QMUIDisplayHelper.dp2px(appContext, 5)
        val hPadding: Int = QMUIDisplayHelper.dp2px(appContext, 8)
        tv.setPadding(hPadding, vPadding, hPadding, vPadding)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        tv.setTextColor(ContextCompat.getColor(appContext, R.color.test_3))
        tv.setText(text)
        tv.setBackgroundResource(R.drawable.shape_f1f1f1_3)
        addView(tv)
    }
    // Same styling as addItemToFloatLayout, except for the outlined background; used only for the
    // trailing "+" tag.
    private fun QMUIFloatLayout.addItemToFloatLayoutTwo(text: String) {
        val tv = TextView(appContext)
        val vPadding: Int = QMUIDisplayHelper.dp2px(appContext, 5)
        val hPadding: Int = QMUIDisplayHelper.dp2px(appContext, 8)
        tv.setPadding(hPadding, vPadding, hPadding, vPadding)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        tv.setTextColor(ContextCompat.getColor(appContext, R.color.test_3))
        tv.setText(text)
        tv.setBackgroundResource(R.drawable.shape_white_stroke_999999_3)
        addView(tv)
    }

    // Only the delete, setting and test callbacks also get the adapter position from bind time.
    interface OnItemClickListener {
        fun onDelete(item: PrinterBean, position: Int)
        fun onSetting(item: PrinterBean, position: Int)
        fun onTest(item: PrinterBean, position: Int)
        fun onSwitchStatus(item: PrinterBean)
        fun onBindShop(item: PrinterBean)
    }
}
