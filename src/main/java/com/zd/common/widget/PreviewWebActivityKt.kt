/*
 * Opens the web preview screen through the router, passing title, subtitle and URL as string
 * extras and leaving the given action in the shared FunAction pool.
 */
@file:JvmName("PreviewWebActivityKt")

package com.zd.common.widget

import com.zd.base.router.arouterBuild
import com.zd.common.bean.FunAction

fun startPreviewWebActivity(title: String, url: String, subTitle: String = "", action: () -> Unit = {}) {
    // On the first call the pool is empty, so a new FunAction is made; after release the pool
    // holds it, and the next call reuses it and overwrites its action.
    val funAction = PreviewWebActivity.funAction.acquire() ?: FunAction {}
    funAction.action = action
    PreviewWebActivity.funAction.release(funAction)

    arouterBuild("/common/PreviewWeb")
        .withString("Key_ActivityTitle", title)
        .withString("Key_ActivitySubTitle", subTitle)
        .withString("Key_PreviewWebUrl", url)
        .navigation()
}
