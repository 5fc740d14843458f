/*
 * Log wrappers; the forms without a tag use "yssd".
 */
package com.zd.base.utils

import android.util.Log

private const val TAG = "yssd"

fun logd(msg: String) {
    Log.d(TAG, msg)
}

fun loge(msg: String) = loge(TAG, msg)

fun loge(tag: String, msg: String) {
    Log.e(tag, msg)
}
