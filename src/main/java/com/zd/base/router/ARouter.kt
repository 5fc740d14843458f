/*
 * Thin wrappers over the ARouter singleton. arouterInit must run with the Application before the
 * others, which build a Postcard for a path with optional activity options, inject fields into a
 * target object, or navigate straight to a path.
 */
package com.zd.base.router

import android.app.Application
import androidx.core.app.ActivityOptionsCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 初始化
 */
fun arouterInit(application: Application) {
    ARouter.init(application)
}

/**
 * 获取ARouter.Postcard对象
 */
fun arouterBuild(path: String, compat: ActivityOptionsCompat? = null): Postcard {
    return ARouter.getInstance().build(path).withOptionsCompat(compat)
}

/**
 * 注入
 */
fun arouterInject(any: Any) {
    ARouter.getInstance().inject(any)
}

/**
 * 按路径跳转
 */
fun startActivity(path: String) {
    ARouter.getInstance().build(path).navigation()
}

/**
 * 按路径跳转: "/path".startActivity()
 */
@JvmName("startActivityTo")
fun String.startActivity() = startActivity(this)
