/*
 * A mutable holder for one nullable Int position, null by default.
 */
package com.zd.order.bean

class SendOrderYes(var position : Int? = null)
