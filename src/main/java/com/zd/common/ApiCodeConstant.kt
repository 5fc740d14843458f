package com.zd.common

/**
 * 网络状态
 */
object ApiCodeConstant {
    /**
     * Declared const so it can be used in when branches.
     */
    const val SUCCESSFUL = 200 // 网络请求成功

}
