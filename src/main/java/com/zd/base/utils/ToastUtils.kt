/*
 * Shows short toasts through the application context, from text or a string resource.
 */
package com.zd.base.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.makeToast(str: String) =
    Toast.makeText(applicationContext, str, Toast.LENGTH_SHORT).run { show() }

fun Context.makeToast(@StringRes strId: Int) =
    Toast.makeText(applicationContext, strId, Toast.LENGTH_SHORT).run { show() }

/**
 * Renamed on the JVM, where it would otherwise clash with the String extension above.
 */
@JvmName("makeToastTo")
fun makeToast(context: Context, str: String) = context.makeToast(str)
