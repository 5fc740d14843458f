/*
 * Carries one JSON record whose properties are all nullable and default to null, so any missing
 * key leaves its property null.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TencentPOIBean(
    val _distance: String? =null,
    val ad_info: AdInfo? =null,
    val address: String? =null,
    val category: String? =null,
    val id: String? =null,
    val location: Location? =null,
    val tel: String? =null,
    val title: String? =null,
    val type: Int? =null
)
