/*
 * Serializable holder bundling an order, its info and three strings, with every field defaulting
 * to null. Java serialization of an instance succeeds only if the non-null nested beans are
 * serializable too.
 */
package com.zd.order.bean

import java.io.Serializable

class EventToLigDate : Serializable {
    var order: OrderBean? = null
    var orderInfo: OrderInfoBean? = null
    var type: String? = null
    var goodsType: String? = null
    var weight: String? = null

    constructor(
        order: OrderBean? = null,
        orderInfo: OrderInfoBean? = null,
        type: String? = null,
        goodsType: String? = null,
        weight: String? = null
    ) {
        this.order = order
        this.orderInfo = orderInfo
        this.type = type
        this.goodsType = goodsType
        this.weight = weight
    }
}
