/*
 * Wraps LiveData of Message so a screen can register one callback per state through a builder
 * block. observe runs the block on a new MessageObserver, then registers a plain Observer that
 * routes each emitted Message by its state to the stored lambdas. Callbacks left unset default to
 * no-ops, and states other than the four matched are ignored.
 */
package com.zd.common.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zd.base.http.bean.Page
import com.zd.common.ViewModelState

class MessageLiveData<T> : MutableLiveData<Message<T>>() {

    /**
     * Each call sets up its own observer, so callbacks set by an earlier call keep firing
     * on the earlier registration.
     */
    fun observe(lifecycleOwner: LifecycleOwner, action: MessageObserver<T>.() -> Unit) {
        // The block runs here, before registration, so every callback it sets is in place before
        // the first emission reaches onChanged.
        val observer = MessageObserver<T>().apply(action)
        super.observe(lifecycleOwner, object : Observer<Message<T>> {
            override fun onChanged(message: Message<T>) {
                // Uses the observer set up by this call, so each registration keeps its own callbacks.
                observer.let { messageObserver ->
                    message.apply {
                        when (state) {
                            ViewModelState.SUCCESS -> {
                                // On SUCCESS both callbacks fire, success first and then the
                                // message-code one, with the same data.
                                messageObserver.onSuccess.invoke(data, page)
                                messageObserver.onMsgCode.invoke(this.message, code, data)
                            }
                            ViewModelState.ERROR -> {
                                // ERROR passes only the message text and code, never data.
                                messageObserver.onFailed.invoke(this.message, code)
                            }
                            ViewModelState.LOADING -> {
                                messageObserver.onLoading.invoke()
                            }
                            ViewModelState.FINISH -> {
                                messageObserver.onFinish.invoke()
                            }
                            else -> {
                            }
                        }
                    }

                }
            }
        })
    }

    /**
     * Each setter replaces its lambda, so calling success twice in one block keeps only the second
     * action.
     */
    class MessageObserver<T> {

        var onLoading: () -> Unit = {}
        var onSuccess: (data: T?, page: Page?) -> Unit = { _, _ -> }
        var onFailed: (message: String?, code: Int?) -> Unit = { _, _ -> }
        var onMsgCode: (message: String?, code: Int?, data: T?) -> Unit = { _, _, _ -> }
        var onFinish: () -> Unit = {}

        fun loading(action: () -> Unit) {
            onLoading = action
        }

        fun success(action: (data: T?, page: Page?) -> Unit) {
            onSuccess = action
        }

        fun failed(action: (message: String?, code: Int?) -> Unit) {
            onFailed = action
        }

        fun finish(action: () -> Unit) {
            onFinish = action
        }

        fun successMesCode(action: (message: String?, code: Int?, data: T?) -> Unit) {
            onMsgCode = action
        }
    }
}
