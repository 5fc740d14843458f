/*
 * Helpers that fetch a ViewModel scoped to an activity or fragment, start a coroutine in its
 * viewModelScope after an optional delay, and run a request that reports its progress through a
 * MessageLiveData. launchDataLoad starts through launch with no delay.
 */
package com.zd.base.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.liang.http.Response
import com.zd.common.ViewModelState
import com.zd.common.viewmodel.Message
import com.zd.common.viewmodel.MessageLiveData
import com.zd.common.viewmodel.parseObjectToMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel生成扩展
 */
fun <VM : ViewModel> FragmentActivity.createViewModel(clazz: Class<VM>): VM = ViewModelProviders.of(this).get(clazz)
/**
 * Repeat calls for one class on the same activity get the stored instance, and the factory builds
 * one only when none exists yet.
 */
fun <VM : ViewModel> FragmentActivity.createViewModel(clazz: Class<VM>, factory: ViewModelProvider.Factory): VM = ViewModelProviders.of(this,factory).get(clazz)
/**
 * Scoped to the fragment, so its instances are kept apart from those of its host activity.
 */
fun <VM : ViewModel> Fragment.createViewModel(clazz: Class<VM>): VM = ViewModelProviders.of(this).get(clazz)
fun <VM : ViewModel> Fragment.createViewModel(clazz: Class<VM>, factory: ViewModelProvider.Factory): VM = ViewModelProviders.of(this,factory).get(clazz)
/**
 * 在viewModelScope中延迟指定毫秒后执行block
 */
@JvmOverloads
fun ViewModel.launch(delay: Long = 0, block: suspend () -> Unit): Job {
    return viewModelScope.launch {
        // With the default of 0, block starts at once.
        delay(delay)
        block()
    }
}

/**
 * 启动网络请求: posts LOADING, then what [block] returns (a Message as it is, a server answer
 * parsed into T), ERROR if it throws, and FINISH last.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> ViewModel.launchDataLoad(liveData: MessageLiveData<T>, crossinline block: suspend () -> Any?): Job =
    launch {
        try {
            liveData.value = Message(ViewModelState.LOADING, message = "网络请求中。。。")
            // Any other result, null included, posts nothing, so observers see only LOADING and
            // then FINISH.
            when (val result = block()) {
                is Message<*> -> liveData.value = result as Message<T>
                is Response -> liveData.value = result.parseObjectToMessage<T>()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            liveData.value = Message(ViewModelState.ERROR, message = e.message)
        } finally {
            // Posted in every case, after the result or after ERROR, so observers can end their
            // loading state here.
            liveData.value = Message(ViewModelState.FINISH, message = "网络请求完成")
        }
    }
