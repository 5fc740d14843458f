/*
 * Compares maps by checking each entry of the larger one against the other's lookup.
 */
package com.zd.base.utils

/** 判断两个map是否内容相等  */
fun<K, V> Map<K, V>.eq(map: Map<K, V>) :Boolean{
    if (this.size > map.size) {
        for ((key, value) in this) if (map[key] != value) return false
    } else {
        for ((key, value) in map) if (this[key] != value) return false
    }

    return true
}
