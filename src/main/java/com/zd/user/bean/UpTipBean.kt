/*
 * Serializable holder for an optional icon integer, null by default.
 */
package com.zd.user.bean

import java.io.Serializable

class UpTipBean (
    var icon:Int ?= null
): Serializable {
}
