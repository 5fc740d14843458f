package com.zd.order.viewmodel

import com.zd.base.utils.TypeToken
import com.zd.order.bean.OrderOtherBean

/**
 * Subclassed so that the generic argument OrderOtherBean is kept at runtime and can be read
 * through type.
 */
class OrderTimeType : TypeToken<OrderOtherBean>()
