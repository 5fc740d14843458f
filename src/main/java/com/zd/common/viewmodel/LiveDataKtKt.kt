/*
 * The same lambda-to-Observer wrapper for a LiveData of nullable values. Nulls reach the action
 * unchanged.
 */
package com.zd.common.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T> LiveData<T?>.observe(
    lifecycleOwner: LifecycleOwner,
    crossinline action: (t: T?) -> Unit
) {
    observe(lifecycleOwner, Observer {
        action(it)
    })
}
