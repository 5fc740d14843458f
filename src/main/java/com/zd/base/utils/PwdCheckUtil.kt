/*
 * Regex checks on input text; an empty string makes inputJudge return false.
 */
package com.zd.base.utils

object PwdCheckUtil {
    /** 是否为11位手机号 */
    fun isMobileNO(phone: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(phone)

    /** 是否含有数字与英文字母以外的字符 */
    fun inputJudge(input: String): Boolean = !Regex("^[0-9a-zA-Z]*$").matches(input)
}
