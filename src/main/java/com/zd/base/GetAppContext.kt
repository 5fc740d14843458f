/*
 * Returns the Application held in appContext, unchanged.
 */
package com.zd.base

import android.app.Application

fun getAppContext(): Application = appContext
