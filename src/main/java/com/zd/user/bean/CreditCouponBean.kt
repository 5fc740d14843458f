/*
 * Holds four optional string values, each defaulting to null.
 */
package com.zd.user.bean

class CreditCouponBean(
    val discount:String?=null,
    val reduce: String?=null,
    val describe:String?=null,
    val number: String?=null
)
