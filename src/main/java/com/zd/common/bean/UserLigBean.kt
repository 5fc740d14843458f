/*
 * A Moshi-serialized entry with optional text and numeric fields and a selection flag that
 * defaults to false, so a missing key yields null or false.
 */
package com.zd.common.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserLigBean(
    val company_name: String? = null,
    val icon_url: String? = null,
    val ps_id: Int? = null,
    var freight: Double? = null,
    var distance: String? = null,
    var account_balance: String? = null,
    var failed: String? = null,
    var reduce: String? = null,
    var isSelect: Boolean = false
)
