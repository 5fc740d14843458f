/*
 * Holds one printer's settings as nullable strings. These are identifying values such as name,
 * serial number, mark and shop id, plus a separate font style string for each printed section.
 * Every property defaults to null, so a bean can be built from any subset of fields.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrinterStyleBean(
    val brand: String?=null,
    val create_time: String?=null,
    val default_style: String?=null,
    val deliver_msg_font_style: String?=null,
    val discount_font_style: String?=null,
    val goods_name_font_style: String?=null,
    val goods_price_font_style: String?=null,
    val info_font_style: String?=null,
    val order_id_font_style: String?=null,
    val order_time_font_style: String?=null,
    val print_num_font_style: String?=null,
    val printer_mark: String?=null,
    val printer_name: String?=null,
    val printer_sn_num: String?=null,
    val remark_font_style: String?=null,
    val secret_key: String?=null,
    val shop_font_style: String?=null,
    val shop_id: String?=null,
    val user_phone_font_style: String?=null
)
