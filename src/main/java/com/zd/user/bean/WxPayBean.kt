/*
 * Six nullable Strings and a nullable Int partnerid, all null by default, with a Moshi-generated
 * adapter.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WxPayBean(
  val appid: String? = null,
  val nonce_str: String? = null,
  val partnerid: Int? = null,
  val pay_sign: String? = null,
  val prepay_id: String? = null,
  val time_stamp: String? = null,
  val resp: String? = null
)
