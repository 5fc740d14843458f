/*
 * Mutable holder of four optional string ids, all defaulting to null.
 */
package com.zd.common.bean

class PowerJson(
    var officeId: String? = null,
    var roleId: String? = null,
    var moduleId: String? = null,
    var userId: String? = null
)
