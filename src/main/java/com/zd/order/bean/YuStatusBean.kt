/*
 * Immutable record of three nullable fields that default to null.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YuStatusBean(
    val deliver_is_auto: String? = null,
    val id: Int? = null,
    val user_id: Int? = null
)
