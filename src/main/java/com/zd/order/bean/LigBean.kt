/*
 * Mutable holder for one selectable entry: ids, a selection flag, name, icon, order number, two
 * nullable freight amounts and several text fields. Moshi reads and writes it through a generated
 * adapter.
 */
package com.zd.order.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LigBean constructor(
    var ps_company_ids: String? = null,
    var isSelect: Boolean = false,
    var name: String? = null,
    var icon: Int? = null,
    var order_no: String? = null,
    var freightYJ: Double? = null,
    var freight: Double? = null,
    var distance: String? = null,
    var failed: String? = null,
    var reduce: String? = null,
    var account_balance: String? = null
)
