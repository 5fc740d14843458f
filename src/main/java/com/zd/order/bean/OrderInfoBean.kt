/*
 * Holds one delivery order read from JSON and turns its raw string fields into display text and
 * view visibility flags. Most time getters treat null, empty or the literal "None" as missing;
 * otherwise they cut the time part out of the value and put the result of dateDiffDay on the
 * original string in front of it. The numeric status picks labels, prefixes and which views are
 * hidden. No method changes state, so the getters can be called in any order.
 */
package com.zd.order.bean

import android.view.View
import com.squareup.moshi.JsonClass
import com.zd.base.utils.dateDiffDay
import java.io.Serializable

/**
 * Moshi builds the adapter at compile time, so JSON keys must match these snake_case property
 * names exactly; Serializable lets the whole bean be stored or passed as one value.
 */
@JsonClass(generateAdapter = true)
data class OrderInfoBean(val account_money: String? = null,
                         val appointed_time: String? = null,//预约送达时间
                         val cancel_source: String? = null,
                         val cancel_time: String? = null,//取消时间
                         val discount_name: String? = null,
                         val discount_price: String? = null,//优惠价格
                         val finish_time: String? = null,//订单完成时间
                         val freeze_money: String? = null,//冻结金额
                         val freight: String? = null,//订单金额
                         val gmt_created: String? = null,//下单时间
                         val goods_info: String? = null,//物品信息
                         val goods_price: String? = null,//物品价格
                         val id: String? = null,
                         var order_distance: String? = null,
                         val order_no: String? = null,
                         var order_source_id: String? = null,//订单原本系统id
                         val order_source_no: String? = null,//订单原本系统单号
                         val order_time: String? = null,//订单下单时间
                         val payment_price: String? = null,//支付金额
                         val ps_company_id: String? = null,//配送员所属公司
                         val ps_company_no: String? = null,
                         val ps_name: String? = null,
                         val ps_phone: String? = null,//配送员电话
                         var ps_lat: String? = null,//配送员纬度
                         var ps_lng: String? = null,//配送员经度
                         val receive_order_time: String? = null,//接单时间
                         var receiver_address: String? = null,//收货人地址
                         var receiver_lat: String? = null,//收货人纬度
                         var receiver_lng: String? = null,//收货人经度
                         var receiver_name: String? = null,//收货人名称
                         var receiver_phone: String? = null,//收货人电话
                         var remark: String? = null,//订单备注
                         val select_ps_company: String? = null,//用户选择的配送商
                         val send_address: String? = null,//发货地址
                         val send_lat: String? = null,//发货人纬度
                         val send_lng: String? = null,//发货人经度
                         val send_name: String? = null,//发货人名称
                         val send_phone: String? = null,//发货人电话
                         var send_time: String? = null,//预计送达时间
                         var shop_id: String? = null,
                         var source_day_no: String? = null,
                         val status: Int? = null,//1 待发单  2 待接单  3 待取货  4 配送中  5 已完成  6 已取消  7、8 预约单
                         val tips: String? = null,//订单小费
                         val upper_order_time: String? = null
                        ) : Serializable {
    // Maps status to its label; null and any code outside 1 to 8 give an empty string.
    fun getSt(): String {
        if (status == null) {
            return ""
        }
        when (status) {
            1 -> {
                return "待发单"
            }
            2 -> {
                return "待接单"
            }
            3 -> {
                return "待取货"
            }
            4 -> {
                return "配送中"
            }
            5 -> {
                return "已完成"
            }
            6 -> {
                return "已取消"
            }
            7 -> {
                return "预约单"
            }
            8 -> {
                // Code 8 is labelled as reserved only when appointed_time holds a real value;
                // otherwise it counts as an immediate order.
                return if (appointed_time != null && appointed_time != "" && appointed_time != "None") {
                    "预约单"
                } else {
                    "即时单"
                }
            }
            else -> {
                return ""
            }
        }
    }

    fun getCode(): String {

        // A null source_day_no becomes the text "null" here, giving "#null".
        return "#" + source_day_no
    }

    // Outside the reservation codes 7 and 8, shows the expected arrival from send_time; for 7 and
    // 8 it shows appointed_time instead.
    fun getYU(): String {
        if (status != 7 && status != 8) {
            // The slice runs from the first space to the last colon, dropping the date and the
            // seconds: for "D 14:30:00" indexOf gives 1 and lastIndexOf gives 7, so " 14:30" is
            // kept; a value lacking either character makes an index -1 and substring throws.
            return if (send_time == null || send_time == "" || send_time == "None") {
                ""
            } else "预计${send_time!!.substring(send_time!!.indexOf(" ", 0, false), send_time!!.lastIndexOf(":"))}送达"
        } else {
            return if (appointed_time == null || appointed_time == "" || appointed_time == "None") {
                // With no appointed time, code 7 shows only the bare label while code 8 falls back
                // to the order time from getBTime.
                if (status == 7) "预约时间：" else getBTime()
            } else "预约时间：${dateDiffDay(appointed_time!!)}${appointed_time!!.substring(appointed_time!!.indexOf(" ", 0, false), appointed_time!!.lastIndexOf(":"))}"
        }
    }

    fun getDis(): String {
        return if (order_distance == null) "" else "${order_distance}km"
    }

    // The prefix depends on status: codes 1, 2, 7 and 8 get the total-distance wording, 3 the
    // distance-from-you wording, 4 the remaining-distance wording; every other status gives an
    // empty string.
    fun getMarkTitle(): String {
        if (status == 1 || status == 2 || status == 7 || status == 8) {

            // Missing send_time shows the placeholder 00.00 and 0km; when send_time exists but
            // order_distance is null, only the prefix is returned.
            return if (send_time == null || send_time == "" || send_time == "None") {
                "共${if (order_distance == null) "0km,预计00.00送达" else "${order_distance}km,预计00.00送达"}"
            } else {
                "共${if (order_distance == null) "" else "${order_distance}km,预计${dateDiffDay(send_time!!)}${send_time!!.substring(send_time!!.indexOf(" ", 0, false), send_time!!.lastIndexOf(":"))}送达"}"
            }
        }
        if (status == 3) {
            return if (send_time == null || send_time == "" || send_time == "None") {
                "距您${if (order_distance == null) "0km,预计00.00送达" else "${order_distance}km,预计00.00送达"}"
            } else {
                "距您${if (order_distance == null) "" else "${order_distance}km,预计${dateDiffDay(send_time!!)}${send_time!!.substring(send_time!!.indexOf(" ", 0, false), send_time!!.lastIndexOf(":"))}送达"}"
            }
        }
        if (status == 4) {
            return if (send_time == null || send_time == "" || send_time == "None") {
                "剩余${if (order_distance == null) "0km,预计00.00送达" else "${order_distance}km,预计00.00送达"}"
            } else {
                "剩余${if (order_distance == null) "" else "${order_distance}km,预计${dateDiffDay(send_time!!)}${send_time!!.substring(send_time!!.indexOf(" ", 0, false), send_time!!.lastIndexOf(":"))}送达"}"
            }
        }
        return ""
    }

    // Prefers order_time over upper_order_time; unlike getYU the slice runs to the end of the
    // string, so seconds stay visible.
    fun getBTime(): String {

        if (order_time != null && order_time != "" && order_time != "None") {
            return "下单时间:${dateDiffDay(order_time!!)}${order_time!!.substring(order_time!!.indexOf(" ", 0, false), order_time!!.length)}"
        }
        if (upper_order_time != null && upper_order_time != "" && upper_order_time != "None") {
            return "下单时间:${dateDiffDay(upper_order_time!!)}${upper_order_time!!.substring(upper_order_time!!.indexOf(" ", 0, false), upper_order_time!!.length)}"
        }
        return "下单时间:"
    }

    // Same fallback order as getBTime but returns the raw value without the label or any slicing.
    fun getXDTime(): String {
        if (order_time != null && order_time != "" && order_time != "None") {
            return order_time!!
        }
        if (upper_order_time != null && upper_order_time != "" && upper_order_time != "None") {
            return upper_order_time!!
        }
        return ""
    }

    fun getYUPr(): String {

        // freight is joined as is, so null shows as "null" before the currency unit.
        return "预估价格:" + freight + "元"
    }

    fun getOrderPr(): String {

        return freight + "元"
    }

    fun getTipPr(): String {

        // A null tips value likewise appears as "null" in the text.
        return tips + "元"
    }

    fun getJDT(): String {
        // A missing accept time still returns the label, so the view keeps its caption.
        if (receive_order_time == null || receive_order_time == "" || receive_order_time == "None") {
            return "接单时间:"
        }
        return "接单时间:${dateDiffDay(receive_order_time!!)}${receive_order_time!!.substring(receive_order_time!!.indexOf(" ", 0, false), receive_order_time!!.length)}"
    }

    fun getPsDis(): String {

        return "骑手在距你${if (order_distance == null) "" else "${order_distance}km处接单"}"
    }

    fun getCTime(): String {
        // Any status other than 6, null included, is treated as finished; neither time field is
        // checked for null or "None".
        if (status != 6) {
            return "完成时间：$finish_time"
        } else {
            return "取消时间：$cancel_time"
        }
    }

    fun getPSSource(): String {
        var lS = ""
        // toInt throws NumberFormatException if ps_company_id is non-empty but not a whole number.
        if (ps_company_id != null && ps_company_id != "") {
            when (ps_company_id?.toInt()) {
                1 -> {
                    lS = "蜂鸟骑手"
                }
                2 -> {
                    lS = "达达骑手"
                }
                3 -> {
                    lS = "美团骑手"
                }
                4 -> {
                    lS = "顺丰骑手"

                }
                5 -> {
                    lS = "点我达骑手"

                }
                6 -> {
                    lS = "闪送骑手"

                }
                7 -> {
                    lS = "uu骑手"

                }
                8 -> {
                    lS = "爱跑腿骑手"

                }
                9 -> {
                    lS = "快服务骑手"

                }
                // Codes 2 and 10 map to the same rider label.
                10 -> {
                    lS = "达达骑手"

                }
            }
        }
        // An unknown or missing company code leaves lS empty, so the result starts with the spacer
        // and then the phone, which may be "null".
        return "$lS      $ps_phone"
    }

    // Returns View constants, so the caller can pass the result straight to setVisibility. Money
    // is hidden for orders not yet taken (1, 2) and reservations (7, 8); a null status leaves it
    // visible.
    fun setMoneyVis(): Int {
        if (status == 7 || status == 1 || status == 2 || status == 8) {
            return View.GONE
        } else {
            return View.VISIBLE
        }
    }

    // Hidden only for codes 1 and 7; code 8 and a null status still show it.
    fun setFaTimeVis(): Int {
        if (status == 7 || status == 1) {
            return View.GONE
        } else {
            return View.VISIBLE
        }
    }

    // Visible only once the order has ended, as completed (5) or cancelled (6).
    fun setJieTimeVis(): Int {
        if (status == 5 || status == 6) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    // Same slice as getYU with the dateDiffDay prefix added, and no status check.
    fun getYuSd(): String {
        return if (send_time == null || send_time == "" || send_time == "None") {
            "预计00.00送达"
        } else {
            "预计${dateDiffDay(send_time!!)}${send_time!!.substring(send_time!!.indexOf(" ", 0, false), send_time!!.lastIndexOf(":"))}送达"
        }
    }
}
