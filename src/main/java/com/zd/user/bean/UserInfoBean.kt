/*
 * Holds seven optional string fields, each null by default; as a data class it gets value-based
 * equals, hashCode and copy.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoBean(
    val gmt_created: String? = null,
    val id: String? = null,
    val name: String? = null,
    val nickname: String? = null,
    val password: String? = null,
    val phone: String? = null,
    val status: String? = null
)
