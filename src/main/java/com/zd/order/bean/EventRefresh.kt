/*
 * Mutable holder for a nullable position, null unless passed to the constructor.
 */
package com.zd.order.bean

class EventRefresh {
    var pos: Int? = null

    constructor(pos: Int? = null) {
        this.pos = pos
    }
}
