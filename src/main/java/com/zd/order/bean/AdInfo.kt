/*
 * Holds a region record parsed from JSON, with every field optional and defaulting to null.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdInfo(
        val adcode: Int? = null,
        val city: String? = null,
        val district: String? = null,
        val province: String? = null
)
