/*
 * Payment record fields, each nullable and defaulting to null.
 */
package com.zd.user.bean

class InsertRecordBean(
    val pay_no: String? = null,
    val pay_status: Int? = null,
    val pay_time: String? = null,
    val pay_type: Int? = null,
    val payment: Double? = null
)
