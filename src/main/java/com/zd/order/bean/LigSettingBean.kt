/*
 * Mutable holder for an entry's ids, name, icon and selection flag; unlike LigBean it has no order
 * or freight fields and no JsonClass annotation.
 */
package com.zd.order.bean

class LigSettingBean constructor(
    var ps_company_ids: String? = null,
    var isSelect: Boolean = false,
    var name: String? = null,
    var icon: Int? = null
)
