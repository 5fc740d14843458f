/*
 * Holds one delivery order parsed from JSON and turns its raw string fields into display text and
 * Android View visibility constants. Almost every derived property branches on status, so the same
 * order shows different labels, times and distances as its status changes. A null status falls
 * through to each when's else branch. Time strings count as missing when they are null, empty or
 * the literal "None". Present time strings are cut at their first space, so only the part after it
 * is shown. Every getter recomputes on each read, so changes to the mutable fields (distances and
 * receive and deliver times) appear on the next read.
 */
package com.zd.order.bean

import android.view.View
import com.squareup.moshi.JsonClass
import com.zd.base.utils.dateDiffDay
import com.zd.base.utils.logd
import java.io.Serializable


/**
 * Moshi generates the adapter from the constructor parameters, and no renaming annotations are
 * present. JSON keys must therefore match these names exactly, including spellings like
 * pa_compay_id.
 */
@JsonClass(generateAdapter = true)
class OrderBean(
        val appointed_time: String? = null,
        val freight: String? = null,
        val order_no: String? = null,
        var order_distance: String? = null,
        var order_distance_34: String? = null,
        val order_source_id: String? = null,
        val order_source_no: String? = null,
        val order_time: String? = null,
        var receive_order_time: String? = null,
        val receiver_address: String? = null,
        val receiver_name: String? = null,
        val receiver_phone: String? = null,
        val order_source_icon: String? = null,
        val ps_company_round_icon: String? = null,
        val source_day_no: String? = null,
        val freeze_money: String? = null,
        val ps_name: String? = null,
        val ps_phone: String? = null,
        val remark: String? = null,
        val pa_compay_id: String? = null,
        var deliver_time: String? = null,
        val status: Int? = null,
        val tips: String? = null,
        val shop_id: String? = null,
        val upper_order_time: String? = null,
) : Serializable {



    val code: String
        get() = "#" + source_day_no

    /**
     * Hides the info block for statuses 5 and 6, the same pair that get56 and name56 treat
     * together.
     */
    val infoVis: Int
        get() = if (5 == status || 6 == status) View.GONE else View.VISIBLE

    /**
     * For status 8, the label depends only on whether appointed_time is missing. Status 2 shows
     * freeze_money and the other unlisted statuses show freight, each with the currency suffix.
     */
    val fre: String
        get() = when (status) {
            8 -> if (appointed_time == null || appointed_time == "" || appointed_time == "None") "即时单" else "预约单"
            7 -> "预约中"
            5 -> "已完成"
            6 -> "已取消"
            1 -> ""
            2 -> "${freeze_money}元"
            else -> "${freight}元"
        }

    /**
     * Picks which timestamp to show. The nested status 8 branch repeats the status 1 fallback
     * chain from order_time to upper_order_time, but only after checking that appointed_time is
     * missing.
     */
    val yTime: String
        get() = when (status) {
            // order_time is cut from its first space to its last colon, so a value like "day
            // 10:30:15" shows " 10:30". The upper_order_time fallback keeps everything after the
            // space, seconds included.
            1 ->
                if (order_time == null || order_time == "" || order_time == "None") {
                    if (upper_order_time == null || upper_order_time == "" || upper_order_time == "None") {
                        "下单时间:"
                    } else
                        "下单时间:" + dateDiffDay(upper_order_time) + upper_order_time.substring(((upper_order_time.indexOf(" ")) ?: 0), upper_order_time.length)
                } else
                    "下单时间:   " + dateDiffDay(order_time) + order_time.substring(((order_time.indexOf(" ")) ?: 0), order_time.lastIndexOf(":"))
            2 -> "正在呼叫骑手..."
            3 -> "骑手正在赶来..."
            4 -> "配送中"
            // With no usable appointed_time, only the bare label is shown, not an order time.
            7 ->
                if (appointed_time == null || appointed_time == "" || appointed_time == "None") "预约时间"
                else "预约时间:   " + dateDiffDay(appointed_time) + appointed_time.substring(((appointed_time.indexOf(" ")) ?: 0), appointed_time.lastIndexOf(":"))
            8 -> if (appointed_time == null) {
                if (order_time == null) {
                    if (upper_order_time == null || upper_order_time == "" || upper_order_time == "None") {
                        "下单时间:"
                    } else
                        "下单时间:" + dateDiffDay(upper_order_time) + upper_order_time.substring(((upper_order_time.indexOf(" ")) ?: 0), upper_order_time.length)
                } else {
                    if (order_time == "" || order_time == "None") {
                        if (upper_order_time == null || upper_order_time == "" || upper_order_time == "None") {
                            "下单时间:"
                        } else
                            "下单时间:" + dateDiffDay(upper_order_time) + upper_order_time.substring(((upper_order_time.indexOf(" ")) ?: 0), upper_order_time.length)

                    } else
                        "下单时间:   " + dateDiffDay(order_time) + order_time.substring(((order_time.indexOf(" ")) ?: 0), order_time.lastIndexOf(":"))
                }
            } else {
                // A present appointed_time takes priority over both order times for status 8.
                if (appointed_time == "" || appointed_time == "None") {
                    if (order_time == null) {
                        if (upper_order_time == null || upper_order_time == "" || upper_order_time == "None") {
                            "下单时间:"
                        } else
                            "下单时间:" + dateDiffDay(upper_order_time) + upper_order_time.substring(((upper_order_time.indexOf(" ")) ?: 0), upper_order_time.length)
                    } else {
                        if (order_time == "" || order_time == "None") {
                            if (upper_order_time == null || upper_order_time == "" || upper_order_time == "None") {
                                "下单时间:"
                            } else
                                "下单时间:" + dateDiffDay(upper_order_time) + upper_order_time.substring(((upper_order_time.indexOf(" ")) ?: 0), upper_order_time.length)
                        } else
                            "下单时间:   " + dateDiffDay(order_time) + order_time.substring(((order_time.indexOf(" ")) ?: 0), order_time.lastIndexOf(":"))
                    }
                } else
                    "预约时间:   " + dateDiffDay(appointed_time) + appointed_time.substring(((appointed_time.indexOf(" ")) ?: 0), appointed_time.lastIndexOf(":"))
            }
            else -> ""
        }

    val xVis: Int
        get() = when (status) {
            3, 4 -> View.VISIBLE
            else -> View.GONE
        }

    /**
     * The trailing separator is part of the text, so callers append further text after it.
     */
    val sTime: String
        get() = when (status) {
            2 -> if (order_time == null || order_time == "" || order_time == "None")
                "下单时间    |   "
            else
                "下单时间" + order_time.substring(((order_time.indexOf(" ")) ?: 0), order_time.length) + "    |   "
            // receive_order_time is a var, so smart casts do not apply and each use needs !!.
            3, 4 -> if (receive_order_time == null || receive_order_time == "" || receive_order_time == "None")
                "接单时间    |   "
            else
                "接单时间" + receive_order_time!!.substring(((receive_order_time!!.indexOf(" ")) ?: 0), receive_order_time!!.length) + "    |   "
            else -> ""
        }

    val yuSD: String
        get() = when (status) {
            // Missing deliver_time shows the placeholder "00.00". A present one is trimmed the
            // same way as order_time in yTime.
            1, 2, 3, 4, 7, 8 -> if (deliver_time == null || deliver_time == "" || deliver_time == "None") "00.00" else deliver_time!!.substring(((deliver_time!!.indexOf(" ")) ?: 0), deliver_time!!.lastIndexOf(":"))
            else -> ""
        }

    /**
     * Covers exactly the statuses for which yuSD returns non-empty text.
     */
    val yuSDVis: Int
        get() = when (status) {
            1, 2, 3, 4, 7, 8 -> View.VISIBLE
            else -> View.GONE
        }

    val dis: String
        get() {
            // Logs on every read of dis, even when the value is null or unused for the current
            // status.
            logd("高德距离:+++" + order_distance_34)

            return when (status) {
                // Only null is checked, so an empty distance still shows the label with no number
                // between the spaces.
                1, 2, 7, 8 -> if (order_distance != null) "高德距离  $order_distance  km" else ""
                // Statuses 3 and 4 read order_distance_34 rather than order_distance and use
                // different labels.
                3 -> if (order_distance_34 != null) "骑手距您  $order_distance_34  km" else ""
                4 -> if (order_distance_34 != null) "剩余距离  $order_distance_34  km" else ""
                else -> ""
            }
        }

    val vis: Int
        get() = when (status) {
            2 -> View.VISIBLE
            else -> View.GONE
        }

    val name: String
        get() = receiver_name + "      " + receiver_phone

    /**
     * Unlike yTime, this shows the whole timestamp untrimmed and does not check upper_order_time
     * before using it.
     */
    val xTwo: String
        get() = "下单时间: " + if (order_time == null || order_time == "" || order_time == "None") upper_order_time
        else order_time

    val rem: String
        get() = "备注: $remark"

    val remVis: Int
        get() {
            // Only an exactly empty remark returns GONE.
            return if (remark == "") View.GONE else View.VISIBLE
        }

    val pSSource: String
        get() = when (pa_compay_id?.toIntOrNull()) {
            1 -> "蜂鸟骑手"
            2 -> "达达骑手"
            3 -> "美团骑手"
            4 -> "顺丰骑手"
            5 -> "点我达骑手"
            6 -> "闪送骑手"
            7 -> "uu骑手"
            8 -> "爱跑腿骑手"
            9 -> "快服务骑手"
            10 -> "达达骑手"
            else -> ""
        }

    /**
     * Any status other than 5, null included, gets the second label.
     */
    val name56: String
        get() = if (status == 5) "配送完成" else "订单已取消"


    fun get56() = when (status) {
        // For statuses 5 and 6, the icon view is shown only when ps_company_round_icon is neither
        // null nor empty.
        5, 6 -> if (ps_company_round_icon == null || ps_company_round_icon == "") View.GONE else View.VISIBLE
        else -> View.GONE
    }

    /**
     * Together with get5, exactly one of the two views is visible for status 5 or 6, and neither
     * is visible otherwise.
     */
    fun get6() = when (status) {
        6 -> View.VISIBLE
        else -> View.GONE
    }

    fun get5() = when (status) {
        5 -> View.VISIBLE
        else -> View.GONE
    }
}
