/*
 * Eight nullable String properties, each null by default, with a JSON adapter generated by Moshi.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoiceBean(
  val error_order: String? = null,
  val gmt_created: String? = null,
  val id: String? = null,
  val new_order: String? = null,
  val order_taking: String? = null,
  val successed_order: String? = null,
  val confirm_order: String? = null,
  val user_id: String? = null
)
