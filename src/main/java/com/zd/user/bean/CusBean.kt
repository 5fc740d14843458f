package com.zd.user.bean

/**
 * @param icon 系统icon
 * @param textName text是多少
 */
class CusBean(var icon:Int?=null, var textName:String?=null, var phone:String?=null)
