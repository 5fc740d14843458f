/*
 * Holds five nullable Ints read from the JSON keys "1" to "5". Each one is null when its key is
 * absent.
 */
package com.zd.order.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoiceBean(
    @Json(name = "1")
    val one: Int? = null,
    @Json(name = "2")
    val two: Int? = null,
    @Json(name = "3")
    val three: Int? = null,
    @Json(name = "4")
    val four: Int? = null,
    @Json(name = "5")
    val five: Int? = null
)
