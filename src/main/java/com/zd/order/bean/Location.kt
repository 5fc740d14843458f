/*
 * Coordinate pair kept as nullable strings, so no numeric parsing happens; as a data class, two
 * instances with equal strings compare equal.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class Location constructor(
        val lat: String? = null,//纬度
        val lng: String? = null//经度
)
