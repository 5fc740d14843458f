/*
 * Returns true only when 4000 ms or more have passed since the previous call. Every call resets
 * the timestamp, so repeated taps within four seconds keep returning false.
 */
package com.zd.base.utils

object RepeatClickUtil5 {

              private const val MIN_CLICK_DELAY_TIME = 4000
      private var lastClickTime:Long=0;

    fun isFastClick():Boolean{
        var flag:Boolean
        var currentClickTime:Long= System.currentTimeMillis()
        if ((currentClickTime-(lastClickTime))>=MIN_CLICK_DELAY_TIME){
            flag=true
        }else{
            flag=false
        }
          lastClickTime=currentClickTime
          return flag
        }
}
