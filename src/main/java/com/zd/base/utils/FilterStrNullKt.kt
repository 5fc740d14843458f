/*
 * Holds one helper that returns its argument unchanged in every case, since an empty input already
 * equals "".
 */
package com.zd.base.utils

/**
 * 空字符串返回""，否则原样返回
 */
fun getStr(code: String): String {
    return if (code.isEmpty()) "" else code
}
