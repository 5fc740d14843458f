/*
 * Builds query strings, value lists or value text from string maps; keys and values are joined
 * without URL encoding.
 */
@file:JvmName("OkHttpRequestKt")

package com.zd.base.http

/**
 * 转换为请求参数网络，拼接 ？ 和 &
 */
fun Map<String, String>.toHttpParams(): String {
    val stringBuffer = StringBuffer("?")
    this.forEach { stringBuffer.append(it.key + "=" + it.value + "&") }
    // Drops the trailing character: {a=1, b=2} gives "?a=1&b=2", and an empty map gives "".
    return stringBuffer.substring(0, stringBuffer.length - 1)
}

/**
 * 转换为请求参数网络，拼接 ? &
 */
fun toHttpParamsTwo(map: Map<String, String>): String {
    val stringBuffer = StringBuffer("?")
    map.forEach { stringBuffer.append(it.key + "=" + it.value + "&") }
    return stringBuffer.substring(0, stringBuffer.length - 1)
}

/**
 * 转换为Array类型
 */
fun Map<String, String>.toArray(): List<String> = values.toTypedArray().toList()

/**
 * 转换为字符串
 */
fun Map<String, String>.toJsonString(): String = values.toString().replace("\\", "")
