package com.zd.order.CitySelect.util

import android.content.Context

/**
 * A missing asset throws IOException to the caller. use closes the reader either way.
 */
object ReadAssetsFileUtil {
    /** The text of an asset file (UTF-8). */
    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
