package com.zd.base.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewModel生成扩展
 */
fun <VM : ViewModel> FragmentActivity.createViewModel(clazz: Class<VM>): VM = ViewModelProviders.of(this).get(clazz)
/**
 * Only when no instance of clazz is stored for this activity is the factory used; otherwise the
 * existing instance is returned unchanged.
 */
fun <VM : ViewModel> FragmentActivity.createViewModel(clazz: Class<VM>, factory: ViewModelProvider.Factory): VM = ViewModelProviders.of(this,factory).get(clazz)
/**
 * Scoped to this fragment, so each fragment gets its own instance; use the activity overload to
 * share one between fragments.
 */
fun <VM : ViewModel> Fragment.createViewModel(clazz: Class<VM>): VM = ViewModelProviders.of(this).get(clazz)
fun <VM : ViewModel> Fragment.createViewModel(clazz: Class<VM>, factory: ViewModelProvider.Factory): VM = ViewModelProviders.of(this,factory).get(clazz)
/**
 * 在viewModelScope中延迟指定毫秒后执行block
 */
@JvmOverloads
fun ViewModel.launch(delay: Long = 0, block: suspend () -> Unit): Job {
    // The job belongs to viewModelScope, so clearing the ViewModel cancels it, even while it is
    // still waiting.
    return viewModelScope.launch {
        // A delay of zero or less returns at once, so the default runs block immediately inside
        // the new coroutine.
        delay(delay)
        block()
    }
}
