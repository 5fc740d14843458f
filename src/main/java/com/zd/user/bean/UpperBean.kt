/*
 * Holds an optional auth_url string, null by default, with a generated Moshi adapter.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpperBean(
    val auth_url:String ?= null
)
