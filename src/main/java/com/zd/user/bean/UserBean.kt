/*
 * Holds five optional user fields, each null by default, with a generated Moshi adapter.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserBean(
    val name:String ?= null,
    val phone:String ?= null,
    val status:Int ?= null,
    val token:String ?= null,
    val user_id:Int ?= null
)
