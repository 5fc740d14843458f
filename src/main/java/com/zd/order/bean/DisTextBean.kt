package com.zd.order.bean

import com.squareup.moshi.JsonClass

/**
 * 配送收件人设置
 */
@JsonClass(generateAdapter = true)
data class DisTextBean(
    val address: String? = null,
    val address_detail: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val phone_zone: String? = null,
)
