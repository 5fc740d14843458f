/*
 * Immutable tab label paired with a flag marking whether it is selected.
 */
package com.zd.order.bean

class OrderTab(
    val tabName: String? = null,
    val isSelect: Boolean = false
)
