/*
 * Holds one optional status string read from JSON; it defaults to null.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StatusBean(val api_status: String? = null)
