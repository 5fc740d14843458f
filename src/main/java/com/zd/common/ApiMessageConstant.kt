package com.zd.common

/**
 * 网络状态
 */
object ApiMessageConstant {
    /**
     * These texts mirror the ViewModelState names, except that SUCCESSFUL pairs with SUCCESS.
     */
    const val LOADING = "网络请求中。。。" // 网络加载中
    const val SUCCESSFUL = "网络返回成功" // 网络加载成功
    const val ERROR = "网络返回错误" // 网络加载错误
    const val NONE = "未知错误" // 未知错误
    const val FINISH = "网络请求完成" // 网络请求完成
}
