/*
 * Adds toJson to any Map, turning it into a JSON string with fastjson.
 */
@file:JvmName("HttpParamsKt")

package com.zd.common.http

import com.alibaba.fastjson.JSON

fun Map<*, *>.toJson(): String {
    return JSON.toJSONString(this)
}
