/*
 * Resolves drawables, strings, colors, color lists and dimensions through the shared appContext,
 * so callers need no Context of their own. getResDrawable throws if no drawable loads, and
 * getResDime returns a whole pixel size.
 */
package com.zd.base.utils

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.zd.base.appContext

fun getResDrawable(drawable: Int): Drawable {
    return AppCompatResources.getDrawable(appContext, drawable)!!
}

fun getResString(string: Int): String {
    return appContext.getString(string)
}

fun getResColor(color: Int): Int {
    return ContextCompat.getColor(appContext, color)
}


fun getResColorList(color: Int): ColorStateList {
    return AppCompatResources.getColorStateList(appContext, color)
}


fun getResDime(dimen: Int): Int = appContext.resources.getDimensionPixelSize(dimen)
