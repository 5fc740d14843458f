package com.zd.common.viewmodel

import com.zd.base.http.bean.Page
import com.zd.common.ViewModelState

/**
 *后台状态类
 * @property state ViewModelState     网络请求状态
 * @property data T?                  数据
 * @property message String?          网络请求错误消息或其他消息
 * @property code Int?                返回码
 * @property page Page                分页信息
 */
data class Message<T>(
    var state: ViewModelState = ViewModelState.NONE,
    var data: T? = null,
    var message: String? = "未知错误",
    var code: Int? = null,
    val page: Page = Page()
)
