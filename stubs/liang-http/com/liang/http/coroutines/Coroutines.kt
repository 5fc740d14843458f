// Stand-in for com.liang.http (no registry serves it), written from the app's calls.
package com.liang.http.coroutines

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/** Runs [block] off the main thread once the result is awaited. */
@OptIn(DelicateCoroutinesApi::class)
fun <T> launchAsync(block: suspend () -> T): Deferred<T> = GlobalScope.async(start = CoroutineStart.LAZY) { block() }
