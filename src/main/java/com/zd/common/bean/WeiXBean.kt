/*
 * Holds a single message string, which is empty unless one is given.
 */
package com.zd.common.bean

class WeiXBean(var message: String = "")
