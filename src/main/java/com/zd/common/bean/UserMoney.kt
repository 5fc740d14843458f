/*
 * A Moshi model of three optional money amounts held as strings, all defaulting to null.
 */
package com.zd.common.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMoney(
    val coupons_money: String? = null,
    val freeze_money: String? = null,
    val surplus_money: String? = null
)
