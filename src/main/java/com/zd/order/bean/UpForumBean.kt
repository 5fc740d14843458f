/*
 * Holds two mutable nullable Ints, id and icon, both defaulting to null.
 */
package com.zd.order.bean

class UpForumBean( var id: Int? = null,var icon: Int? = null ){
}
