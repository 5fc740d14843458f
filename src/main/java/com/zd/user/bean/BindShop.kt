/*
 * Carries printer_id, shop_id and shop_name, each nullable with a null default, as a Serializable
 * Moshi model.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BindShop(val printer_id: String? = null,
                    val shop_id: String? = null,
                    val shop_name: String? = null) : Serializable
