/*
 * MD5 hex digest and Base64 helpers, all working on UTF-8 bytes. Base64.DEFAULT is used both to
 * encode, where it adds line breaks, and to decode.
 */
package com.zd.base.utils

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object EncryptUtils {

    /**
     * 将字符串MD5加密获得的32位小写string，空串或null返回null
     */
    fun toMD5(str: String?): String? {
        var passwordMD5: String? = null
        if (str == null || str.isEmpty()) return passwordMD5
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            //获取明文的字节数组并更新摘要
            try {
                messageDigest.update(str.toByteArray(Charset.forName("UTF-8")))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            //获取md5摘要字节数组
            val digest = messageDigest.digest()
            val strBuffer = StringBuffer("")
            for (b in digest) {
                // Bytes are signed, so adding 256 maps -1 to 255. Values under 16 get a leading
                // zero, so each byte gives exactly two hex digits, 32 in all.
                var number = b.toInt()
                //若数字为负数则转化为正数
                if (number < 0) number += 256

                //确保能转为双位16进制，不足双位补零
                if (number < 16) strBuffer.append("0")

                //将数字转为16进制
                strBuffer.append(Integer.toHexString(number))
            }

            passwordMD5 = strBuffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return passwordMD5
    }

    fun encodeBase64(str: String): String {
        return Base64.encodeToString(str.toByteArray(), Base64.DEFAULT)
    }

    fun decodeBase64(str: String?): String {
        return String(Base64.decode(str, Base64.DEFAULT))
    }
}
