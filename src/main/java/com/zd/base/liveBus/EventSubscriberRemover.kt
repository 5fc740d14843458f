/*
 * Wraps a removal callback so that callers can unsubscribe without holding the subscriber.
 */
package com.zd.base.liveBus

/**
 *为了屏蔽 EventSubscriber，让使用者以注册订阅时生成的对象来解绑
 */
class EventSubscriberRemover(private val removeSubscriber: () -> Unit) {
    fun removeSubscriber() {
        removeSubscriber.invoke()
    }
}
