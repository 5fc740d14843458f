/*
 * Returns true only when 1000 ms or more have passed since the previous call. Every call resets
 * the timestamp, so taps kept under a second apart keep returning false.
 */
package com.zd.base.utils

/**
 *描述:按钮重复点击
 **/
object RepeatClickUtil {

      private const val MIN_CLICK_DELAY_TIME = 1000
      private var lastClickTime:Long=0

      fun isFastClick():Boolean{
        var flag:Boolean
        val currentClickTime:Long= System.currentTimeMillis()
        if ((currentClickTime-lastClickTime)>=MIN_CLICK_DELAY_TIME){
            flag=true
        }else{
            flag=false
        }
        lastClickTime=currentClickTime
        return flag
    }
}
