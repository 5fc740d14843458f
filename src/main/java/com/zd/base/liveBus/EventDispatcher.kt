/*
 * Delivers events of one type to subscribers in order from highest to lowest order value, and
 * stops at the first one whose considerChange returns true. A subscriber joins the list only when
 * its onSubscribeFunc runs. A dispatch that raises the version marks a value as new, and sticky
 * subscribers get the last value replayed on subscribe. When the last subscriber is removed, the
 * dispatcher clears itself and calls removeDispatcherFunc.
 */
package com.zd.base.liveBus

import androidx.lifecycle.LifecycleOwner

class EventDispatcher<T>(private var removeDispatcherFunc: (() -> Unit)?) {
    /**
     * 版本号
     */
    @Volatile
    private var version = 0

    /**
     * 订阅者列表
     */
    private val subscriberList = mutableListOf<EventSubscriber<T>>()

    /**
     * 保存最后发送的内容
     */
    var lastValue: T? = null

    /**
     * 创建一个订阅者
     * @param order 顺序
     * @param isSticky 是否是粘性
     */
    fun createEventSubscriber(order: Int, isSticky: Boolean = false, lifecycleOwner: LifecycleOwner?): EventSubscriber<T> {
        // Sticky subscribers start one version behind: with version 3 the subscriber gets 2, so
        // the current value's version differs from its own.
        val eventSubscriber = EventSubscriber<T>(order, if (isSticky) version - 1 else version, lifecycleOwner)
        //设置删除订阅者方法
        eventSubscriber.removeSubscriberFunc = {
            //删除订阅
            eventSubscriber.removeSubscribe()
            subscriberList.remove(eventSubscriber)
            //如果没有订阅者了，就删除订阅管理器
            if (subscriberList.size == 0) {
                removeAllSubscriber()
            }
        }
        eventSubscriber.onSubscribeFunc = {
            subscriberList.add(eventSubscriber)
            if (subscriberList.size > 1) {
                subscriberList.sortWith { o1, o2 ->
                    o1.order.compareTo(o2.order)
                }
            }
            subscriberList.reverse()
            //如果有粘性数据
            if (isSticky && lastValue != null) {
                // Replays without advancing the version, so other subscribers do not see it as a
                // new value.
                dispatch(lastValue!!, false)
            }
        }
        return eventSubscriber
    }

    /**
     * 删除所有订阅者
     */
    fun removeAllSubscriber() {
        subscriberList.forEach {
            it.removeSubscribe()
        }
        subscriberList.clear()
        // Cleared before the call so the removal callback runs at most once, even if this method
        // is entered again.
        val removeFunc = removeDispatcherFunc
        removeDispatcherFunc = null
        removeFunc?.invoke()
    }


    /**
     * 分发消息
     * @param value 需要分发的值
     * @param addVersion 是否新增版本号，只有是新的值才会新增，粘性事件不会新增版本号
     */
    fun dispatch(value: T, addVersion: Boolean = true) {
        //缓存当前值
        lastValue = value
        //版本+1
        if (addVersion) {
            version++
        }
        // Iterates over a copy because subscribers may remove themselves during delivery.
        val list = subscriberList.toList()
        for (it in list) {
            // A true result stops delivery to the remaining lower-order subscribers.
            if (it.considerChange(value, version)) {
                break
            }
        }
    }
}
