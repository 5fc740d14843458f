/*
 * Holds account name, phone, shop_name and shop_id, each nullable and defaulting to null, for
 * Moshi's generated adapter.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountBean(val name: String? = null,
                       val phone: String? = null,
                       val shop_name: String? = null,
                       val shop_id: String? = null)
