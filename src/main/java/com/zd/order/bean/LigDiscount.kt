/*
 * Immutable set of ten nullable coupon strings, one for each property ending in _coupon; every
 * value defaults to null, and Moshi generates the adapter.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LigDiscount constructor(
    val ai_coupon: String? = null,
    val dada2_coupon: String? = null,
    val dada_coupon: String? = null,
    val dwd_coupon: String? = null,
    val fn_coupon: String? = null,
    val kfw_coupon: String? = null,
    val sf_coupon: String? = null,
    val ss_coupon: String? = null,
    val uu_coupon: String? = null,
    val mt_coupon:String?=null
)
