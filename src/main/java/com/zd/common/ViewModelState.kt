/*
 * Screen states. launchDataLoad posts LOADING first and FINISH last.
 */
package com.zd.common

/**
 * 界面状态枚举
 */
enum class ViewModelState {
    NONE,
    LOADING,
    FINISH,
    SUCCESS,
    ERROR
}
