/*
 * Holds an optional code and name pair that Moshi maps to and from JSON.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Child (
    val two_type_code: String?=null,
    val two_type_name: String?=null,
)
