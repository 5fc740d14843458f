package com.zd.base.utils

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** The one Moshi instance; beans are read by their generated JsonAdapters. */
object MoshiUtils {
    val moshiBuild: Moshi = Moshi.Builder().build()

    /**
     * Null only when the JSON is the literal null; malformed JSON throws instead.
     */
    fun <T> fromJson(json: String, type: Type): T? = moshiBuild.adapter<T>(type).fromJson(json)
}
