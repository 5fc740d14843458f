/*
 * Wraps a callback that defaults to a no-op so it can be stored.
 */
package com.zd.common.bean

data class FunAction(
    var action: () -> Unit = {}
)
