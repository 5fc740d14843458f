package com.zd.order.bean

import com.squareup.moshi.JsonClass

/**
 * 描述：费用信息
 */
@JsonClass(generateAdapter = true)
class GetFreight(
    var shop_token: String? = null,
    var shop_id: String? = null,
    var order_no: String? = null,
    var freight: String? = null,
    var distance: String? = null
)
