/*
 * Flags that a handler sets while receiving an event: stopPropagation halts delivery to later
 * subscribers, and removeSubscriber drops this subscription. onChange holds the handler itself.
 */
package com.zd.base.liveBus

class EventSubscribe<T> {
    /**
     * 是否停止传播事件
     * 有时我们会在接收到事件后，不想将事件继续传播下去，此时可执行此方法
     */
    internal var isStopPropagation = false

    /**
     * 是否删除订阅者
     * 有时我们会在接收到事件后，不想这个订阅者常驻内存，可执行此方法
     */
    internal var isRemoveSubscriber = false

    /**
     * 监听事件的回调
     */
    internal var onChange: ((value: T) -> Unit)? = null

    /**
     * 停止传播
     */
    fun stopPropagation() {
        isStopPropagation = true
    }

    /**
     * 删除订阅者
     */
    fun removeSubscriber() {
        isRemoveSubscriber = true
    }
}
