/*
 * Holds a single optional order number, read from and written to JSON through Moshi.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateOrderBean(
        var order_no: String? = null
)
