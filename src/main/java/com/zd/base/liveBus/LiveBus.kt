/*
 * Keeps one EventDispatcher per string tag and hands out EventSubscribers from it. with and
 * withStick get or create a tag's dispatcher and ask it for a subscriber. Removal moves the
 * dispatcher's last value into eventStickyValueMap, clears its subscribers and drops it from the
 * map. All map access here locks on LiveBus.
 */
package com.zd.base.liveBus

import androidx.lifecycle.LifecycleOwner

object LiveBus {

    @Deprecated("因为postValue是一个内联函数所以只能Public,请不要在外部修改该变量的值")
    val eventDispatchMap = hashMapOf<String, EventDispatcher<*>>()

    @Deprecated("因为postValue是一个内联函数所以只能Public,请不要在外部修改该变量的值")
    val eventStickyValueMap = hashMapOf<String, Any>()

    /**
     * The default tag throws if T has no canonical name, such as an anonymous class. getOrPut
     * reuses any dispatcher already stored for the tag and casts it to T without a check.
     */
    inline fun <reified T> with(
        owner: LifecycleOwner? = null,
        tag: String = T::class.java.canonicalName!!,
        order: Int = 0
    ): EventSubscriber<T> =
        synchronized(this) {
            (eventDispatchMap.getOrPut(tag) {
                // This callback is kept by the new dispatcher and repeats removeEventDispatch's
                // steps under the same lock.
                EventDispatcher<T> {
                    synchronized(this) {
                        eventDispatchMap[tag]?.lastValue?.let { eventStickyValueMap[tag] = it }
                        eventDispatchMap[tag]?.removeAllSubscriber()
                        eventDispatchMap.remove(tag)
                    }
                }
            } as EventDispatcher<T>).createEventSubscriber(order = order, lifecycleOwner = owner)
        }

    /**
     * Works like with, except that the subscriber is created with isSticky set to true.
     */
    inline fun <reified T> withStick(
        owner: LifecycleOwner? = null,
        tag: String = T::class.java.canonicalName!!,
        order: Int = 0
    ): EventSubscriber<T> =
        synchronized(this) {
            if (eventDispatchMap[tag] == null && eventStickyValueMap[tag] != null) {
                // the stored sticky value is not handed to the new dispatcher
            }
            (eventDispatchMap.getOrPut(tag) {
                EventDispatcher<T> {
                    synchronized(this) {
                        eventDispatchMap[tag]?.lastValue?.let { eventStickyValueMap[tag] = it }
                        eventDispatchMap[tag]?.removeAllSubscriber()
                        eventDispatchMap.remove(tag)
                    }
                }
            } as EventDispatcher<T>).createEventSubscriber(order = order, isSticky = true, lifecycleOwner = owner)
        }


    inline fun <reified T> removeEventDispatch(
        tag: String = T::class.java.canonicalName!!
    ) {
        synchronized(this) {
            // Saving lastValue before removal keeps the tag's last event in eventStickyValueMap
            // after its dispatcher is gone.
            eventDispatchMap[tag]?.lastValue?.let { eventStickyValueMap[tag] = it }
            eventDispatchMap[tag]?.removeAllSubscriber()
            eventDispatchMap.remove(tag)
        }
    }

    inline fun <reified T> postValue(
        value: T,
        tag: String = T::class.java.canonicalName!!,
        delay: Long = 0L
    ) {
    }

}
