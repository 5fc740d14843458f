/*
 * Reports whether the active network is connected; a null context, manager or network gives false.
 */
package com.zd.base.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkState {
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
