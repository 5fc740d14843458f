/*
 * Holds one shop record for Moshi JSON mapping: the server fields are nullable strings or a string
 * list, and two Boolean flags default to false; it is Serializable for Java serialization.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Every parameter has a default, so Moshi can build it from any subset of keys, and absent strings
 * stay null.
 */
@JsonClass(generateAdapter = true)
class ShopListBean(
    var agent_id: String? = null,
    var approval_status: String? = null,
    var city: String? = null,
    var dada_shop_id: String? = null,
    var district: String? = null,
    var fengniao_shop_id: String? = null,
    var gmt_created: String? = null,
    var shop_id: String? = null,
    var second_type: String? = null,
    var is_default: String? = null,
    var mt_shop_id: String? = null,
    var opening_hours: String? = null,
    var province: String? = null,
    var shop_address: String? = null,
    var address: String? = null,
    var shop_detailed_address: String? = null,
    var shop_lat: String? = null,
    var shop_lng: String? = null,
    var shop_name: String? = null,
    var shop_phone: String? = null,
    var upper_platform_icon: MutableList<String>? = null,
    var user_id: String? = null,

    var isDelete: Boolean = false,
    var isBind: Boolean = false,
): Serializable
