/*
 * Holds five optional order fields as nullable strings defaulting to null, with a Moshi-generated
 * adapter.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderOtherBean(
  val deliver_time: String? = null,
  val order_no: String? = null,
  val distance: String? = null,
  val ps_lat: String? = null,
  val ps_lng: String? = null
)
