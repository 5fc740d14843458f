package com.zd.order.bean

import com.squareup.moshi.JsonClass

/**
 * 作用：订单声音
 */
@JsonClass(generateAdapter = true)
class OrderVoice (
        val error_order : String? = null,           //异常订单
        val new_order : String? = null,             //新订单，有待接收
        val order_taking : String? = null,          //接单超时
        val successed_order: String? = null         //新订单骑手接单
)
