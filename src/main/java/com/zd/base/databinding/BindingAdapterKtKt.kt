/*
 * The colorTint binding attribute tints the ImageView's current drawable with the bound int, so
 * the view needs a drawable.
 */
@file:JvmName("BindingAdapterKtKt")

package com.zd.base.databinding

import android.widget.ImageView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter

/**
 * 设置颜色
 */
@BindingAdapter("bind:colorTint")
fun setColorTint(view: ImageView, colorRes: Int) {
    DrawableCompat.setTint(view.drawable, colorRes)
}
