/*
 * Extension helpers that parse JSON into objects or lists and turn objects into JSON, all through
 * the shared MoshiUtils Moshi instance.
 */
@file:JvmName("MoshiUtilsKt")

package com.zd.base.utils

import com.squareup.moshi.Types
import java.util.ArrayList

/** 将Json文本转换为相应的对象 */
inline fun <reified T> String.fromJson(): T? {
    val adapter = MoshiUtils.moshiBuild.adapter<T>(object : TypeToken<T>() {}.type)
    return adapter.fromJson(this)
}

/** 将Json文本转换为相应对象的列表, 解析结果为空时返回空列表 */
inline fun <reified T> String.fromJsonList(): List<T> {
    // The list type is built from T's raw class, so any type arguments of T are not kept; a null
    // parse result becomes an empty list.
    val collectionType = Types.newParameterizedType(List::class.java, T::class.java)
    val list = MoshiUtils.fromJson<List<T>?>(this, collectionType)
    return list ?: ArrayList()
}

/** 将 Any 对象转换为 Json 文本 */
fun Any.toJson(): String {
    val adapter = MoshiUtils.moshiBuild.adapter<Any?>(object : TypeToken<Any?>() {}.type)
    return adapter.toJson(this) ?: ""
}
