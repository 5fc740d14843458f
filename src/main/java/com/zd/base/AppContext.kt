/*
 * Holds the Application so router setup can use it; call init before initARouter.
 */
package com.zd.base

import android.annotation.SuppressLint
import android.app.Application

import com.zd.base.router.arouterInit

@SuppressLint("StaticFieldLeak")
object AppContext {
    fun init(context: Application) {
        appContext = context
    }

    fun initARouter() {
        arouterInit(appContext)
    }
}
