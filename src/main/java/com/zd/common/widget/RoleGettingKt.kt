/*
 * Maps role codes "0" to "3" to permission names and display labels.
 */
@file:JvmName("RoleGettingKt")

package com.zd.common.widget

fun getRolesPermission(role:String):String{
    return when (role) {
        "0"->"SYSADMIN"
        "1"->"TEACHER"
        "2"->"STUDENT"
        "3"->"TRAINADMIN"
        else->""
    }
}

/**
 * Unlike getRolesPermission, an unknown code falls back to the label of role "2" rather than an
 * empty string.
 */
fun getRolesName(role:String):String{
    return when (role) {
        "0"->"系统管理员"
        "1"->"教师"
        "2"->"学员"
        "3"->"培训管理员"
        else->"学员"
    }
}
