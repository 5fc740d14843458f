/*
 * Lets a LiveData of Message be observed with a plain Kotlin lambda, by wrapping the inlined
 * action in an Observer bound to the lifecycle owner.
 */
package com.zd.common.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T> LiveData<Message<T>>.observe(
    lifecycleOwner: LifecycleOwner,
    crossinline action: (t: Message<T>) -> Unit
) {
    observe(lifecycleOwner, Observer {
        action(it)
    })
}
