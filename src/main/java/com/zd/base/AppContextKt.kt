/*
 * Shared globals; reading appContext before AppContext.init throws
 * UninitializedPropertyAccessException.
 */
@file:JvmName("AppContextKt")

package com.zd.base

import android.app.Application

import com.squareup.leakcanary.RefWatcher

lateinit var appContext: Application

var refWatcher: RefWatcher? = null

fun Application.installLeakCanary() {
}
