/*
 * Holds one lifecycle-aware subscription that receives versioned notifications through
 * considerChange and passes them to the callback given to subscribe. Notifications are recorded in
 * lastValue and lastVersion, but they are delivered only while the owner is at least STARTED and
 * the subscriber's own version is behind. When the owner later reaches STARTED, onStateChanged
 * replays the pending notification. onSubscribeFunc and removeSubscriberFunc are supplied from
 * outside. removeSubscribe clears all state, and after that every entry point returns early.
 */
package com.zd.base.liveBus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class EventSubscriber<T>(
    //同一key值的subscriber，订阅时的顺序
    val order: Int,
    private var version: Int,
    private var lifecycleOwner: LifecycleOwner?,
) : LifecycleObserver {
    /**
     * This stores the latest notification even when it was not delivered, so that onStateChanged
     * can replay it once the owner is started.
     */
    private var lastValue: T? = null
    private var lastVersion = 0

    internal var removeSubscriberFunc: (() -> Unit)? = null
    private var eventSubscribe: EventSubscribe<T>? = null
    internal var onSubscribeFunc: (() -> Unit)? = null
    /**
     * 标志生命周期有变化
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateChanged() {
        if (hasRemoveSubscribe)
            return
        val lifecycle = lifecycleOwner!!.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            //生命周期销毁时，让subscriber自动解绑
            removeSubscriberFunc!!.invoke()
        }
        // There is nothing pending here: for example, with version 3 and lastVersion 3, the last
        // notification has already been delivered.
        if (lastValue == null || eventSubscribe == null || version >= lastVersion) return

        val owner = lifecycleOwner!!
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            considerChange(lastValue!!, lastVersion)//有通知未消费
        }
    }

    /**
     * 通知事件处理
     */
    internal fun considerChange(notifyValue: T, notifyVersion: Int): Boolean {
        if (hasRemoveSubscribe) return false
        lastValue = notifyValue
        lastVersion=notifyVersion
        val lifecycle = lifecycleOwner?.lifecycle
        //未达到 STARTED 时只记录通知，不分发
        if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == false) {
            return false
        }
        // This is the version guard. With version 2 and a notification at version 3, the
        // notification is delivered and version becomes 3, so a repeat at version 3 is ignored.
        if (version < lastVersion) {
            eventSubscribe?.let {
                version = lastVersion
                // The flags are reset before each callback, so the callback has to set them again
                // on every delivery.
                it.isStopPropagation = false
                it.isRemoveSubscriber = false
                it.onChange?.invoke(notifyValue)
                //是否拦截后续的订阅方
                val stopPropagation = eventSubscribe?.isStopPropagation ?: false
                if (eventSubscribe?.isRemoveSubscriber == true) {
                    removeSubscriberFunc?.invoke()
                }
                return stopPropagation
            }
        }
        return false
    }

    private var hasSubscribe = false
    private var hasRemoveSubscribe = false
    @Throws(Throwable::class)
    fun subscribe(exec: (EventSubscribe<T>, T) -> Unit): EventSubscriberRemover {
        // A subscriber can be subscribed only once, and a second call throws.
        if (hasSubscribe) throw RuntimeException("请勿重复调用")
        hasSubscribe = true
        eventSubscribe = EventSubscribe<T>().apply {
            onChange = {
                exec(this, it)
            }
        }
        lifecycleOwner?.lifecycle?.addObserver(this)
        // onSubscribeFunc must be assigned before subscribe is called, otherwise the !! throws.
        onSubscribeFunc!!.invoke()
        return EventSubscriberRemover {
            removeSubscriberFunc?.invoke()
        }
    }

    /**
     * A repeated call does nothing, and hasRemoveSubscribe turns later considerChange and
     * onStateChanged calls into no-ops.
     */
    internal fun removeSubscribe() {
        if (hasRemoveSubscribe) return
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
        eventSubscribe?.onChange = null
        eventSubscribe = null
        removeSubscriberFunc = null
        onSubscribeFunc = null
        lastValue = null
        hasRemoveSubscribe = true
    }
}
