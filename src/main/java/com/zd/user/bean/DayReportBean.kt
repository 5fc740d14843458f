/*
 * Holds six optional string values, each defaulting to null, for the Moshi adapter generated from
 * this annotation.
 */
package com.zd.user.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayReportBean (
    val cancel_num:String?=null,
    val ongoing_num:String?=null,
    val success_num:String?=null,
    val total_freight:String?=null,
    val total_num: String?=null,
    val total_tips:String?=null
)
