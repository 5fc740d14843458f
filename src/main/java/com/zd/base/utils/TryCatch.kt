/*
 * Runs a block, logs any Exception, and returns null instead.
 */
package com.zd.base.utils

fun <T> tryCatch(tryBlock: () -> T): T? {
    return try {
        tryBlock()
    } catch (e: Exception) {
        loge(tryBlock.javaClass.simpleName, e.message.orEmpty())
        null
    }
}
