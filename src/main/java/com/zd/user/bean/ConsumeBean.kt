/*
 * Holds one payment record as strings parsed from JSON and derives display text from them. Money
 * fields get the 元 suffix, the source id becomes a platform label joined with the day number, and
 * pay_type becomes a payment-method label.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConsumeBean (   val source_day_no: String?=null,
                      val order_no: String?=null,
                      val order_source_id: String?=null,
                      var order_date: String?=null,
                      var freight: String?=null,
                      var tips: String?=null,
                      val pay_no: String?=null,
                      val pay_status: String?=null,
                      val pay_time: String?=null,
                      val pay_type: String?=null,
                      val payment: String?=null
){
    /**
     * A null freight renders as "null元", because the string template prints null as text.
     */
    val fre get() = "${freight}元"

    val tip get() = "${tips}元"

    /**
     * A null id gives an empty label. A non-numeric id makes toInt throw NumberFormatException.
     * For example, id "2" with day number "15" gives 饿了么#15.
     */
    val PSSource get() = when(order_source_id?.toInt()){
        1-> "美团"
        2->"饿了么"
        3->"饿百"
        4->"抖音"
        5->"京东到家"
        6->"优闪速达"
        else -> ""
    }+ "#$source_day_no"

    /**
     * Only the exact string "1" maps to the first label; any other value, including null, gives
     * the second.
     */
    val type get() = if (pay_type=="1") "支付宝支付" else "微信支付"

    val money get() = "${payment}元"
}
