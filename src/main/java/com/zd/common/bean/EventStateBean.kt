/*
 * Holds one optional string state, which defaults to null.
 */
package com.zd.common.bean

class EventStateBean(
    var addShop: String? = null
)
