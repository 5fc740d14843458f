/*
 * Mutable holder for a nullable finish code, null unless passed to the constructor.
 */
package com.zd.order.bean

class EventLigFinish {
    var finish: Int? = null

    constructor(finish: Int? = null) {
        this.finish = finish
    }
}
