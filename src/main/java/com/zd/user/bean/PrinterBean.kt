/*
 * Holds one printer record as a Serializable data class in which every constructor parameter has a
 * default, so any subset can be supplied; shopList starts as an empty mutable list.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * With generateAdapter set, Moshi looks up the class PrinterBeanJsonAdapter by name for this type.
 */
@JsonClass(generateAdapter = true)
data class PrinterBean(
        val brand: String? = null,
        val create_time: String? = null,
        val printer_id: String? = null,
        val printer_name: String? = null,
        val printer_sn_num: String? = null,
        val printer_status: Boolean? = null,
        val secret_key: String? = null,
        val shop_id: String? = null,
        var is_on_line: Boolean? = null,
        var msg: String? = null,
        var shopList: MutableList<BindShop> = mutableListOf()
) : Serializable
