package com.quarerio.zd

import android.app.Application
import com.zd.base.AppContext
import com.zd.base.http.OkHttpRequest

/**
 * The app's Application: the app context and ARouter first, then the http layer that every
 * httpGet/httpPost goes through, and the crash handler that keeps the stack trace.
 */
class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        AppContext.initARouter()
        // This must be set before any request runs, since httpGet and httpPost send through this
        // object.
        com.liang.http.Application.request = OkHttpRequest()
        // This applies to every thread that has no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(MyCrashHandler())
    }
}
