/*
 * Holds a printer status reply with message, ids, flags and a switch value; every field defaults
 * to null.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StatusBean(
    val msg: String? = null,
    val printer_id: String? = null,
    val status: Boolean? = null,
    val id: String? = null,
    val is_auto: String? = null,
    val user_id: String? = null,
    val switch: String? = null
)
