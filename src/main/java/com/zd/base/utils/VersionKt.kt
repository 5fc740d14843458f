package com.zd.base.utils

import android.content.Context

/** The installed version code, or null when the package can't be read. */
@Suppress("DEPRECATION")
fun getVersionCode(context: Context): Int? =
    try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    } catch (e: Exception) {
        // Any exception, including NameNotFoundException, gives null instead of being thrown.
        null
    }
