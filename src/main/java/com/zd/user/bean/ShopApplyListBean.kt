package com.zd.user.bean

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * 描述: 我的店铺 ShopApplyListBean
 */
@JsonClass(generateAdapter = true)
class ShopApplyListBean(
    val phone: String? = null,
    val shop_address: String? = null,
    val shop_id: Int? = null,
    val shop_name: String? = null,
    var status: Int? = null,
    val type: String? = null,
    val reject_reason: String? = null, // 驳回原因
) : Serializable
