/*
 * Clears and persists WebView cookies across API levels, using CookieSyncManager before Lollipop
 * and CookieManager's callback and flush from Lollipop on; the removal result is only logged.
 */
package com.zd.base.utils

import android.os.AsyncTask
import android.os.Build
import android.util.Log
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback

object WebkitCookie {

    fun removeAllCookies() {
        val valueCallback = getDefaultValueCallback()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookie()
            toSyncCookies()
            // The old API has no callback, so success is reported as no cookies remaining.
            valueCallback.onReceiveValue(!CookieManager.getInstance().hasCookies())
        } else {
            // The callback fires once removal finishes, and the flush runs off the calling thread.
            CookieManager.getInstance().removeAllCookies(valueCallback)
            toSyncCookies()
        }
    }

    private fun getDefaultValueCallback(): ValueCallback<Boolean> {
        return object : ValueCallback<Boolean> {
            override fun onReceiveValue(value: Boolean?) {
                // A null result is logged as the text null.
                Log.e(javaClass.simpleName, String.format("removeExpiredCookies: %s", value))
            }
        }
    }

    fun flush() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().flush()
        } else {
            CookieSyncManager.getInstance().sync()
        }
    }

    private fun toSyncCookies() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync()
        } else {
            AsyncTask.THREAD_POOL_EXECUTOR.execute {
                flush()
            }
        }
    }
}
