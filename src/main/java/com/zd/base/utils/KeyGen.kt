/*
 * Generates random UUID strings, joins a map into one delimited string, and derives fingerprints
 * of the current package's first signing certificate. The three signature methods each read
 * package info with GET_SIGNATURES and hash bytes from the first signature. If any step throws,
 * they print the stack trace and return null. The SHA1 and MD5 methods format their digests as
 * colon-separated hex through the private formatter at the end.
 */
package com.zd.base.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.UUID

object KeyGen {
    /** 生成32位UUID  */
    fun genUUID32(): String { //9bd288ef-627a-40fa-8904-839993163874
        val uuid = UUID.randomUUID().toString()
        // Keeps the five hex groups and drops the hyphens at indexes 8, 13, 18 and 23, turning the
        // 36-character form into 32 characters.
        return (uuid.substring(0, 8) + uuid.substring(9, 13) + uuid.substring(14, 18) + uuid.substring(
            19,
            23
        )
                + uuid.substring(24))
    }

    /** 生成36位UUID  */
    fun genUUID36(): String {
        return UUID.randomUUID().toString()
    }

    /** 将map转化为以特定分割符连接的字符串, 示例: key1=abc&key2=bcd  */
    fun map2str(params: Map<String, String>, sp: String, eq: String): String {
        val p = StringBuffer()
        // The counter makes the separator appear only before the second and later pairs, in the
        // map's key iteration order. For example, {a=1, b=2} with "&" and "=" gives a=1&b=2, and
        // an empty map gives an empty string.
        var i = 1

        for (key in params.keys) {
            if (i > 1) {
                p.append(sp + key + eq + params[key])
            } else {
                p.append(key + eq + params[key])
            }
            i++
        }
        return p.toString()
    }

    /** 获取应用第一个签名的SHA摘要(Base64编码)  */
    fun getAppHashKey(context: Context): String? {
        var hashKey: String? = null
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            // Only the first signature is hashed, because the loop breaks after one pass; with no
            // signatures, hashKey stays null.
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Base64.DEFAULT ends its output with a line break, which this trim strips.
                hashKey = Base64.encodeToString(md.digest(), Base64.DEFAULT).trim { it <= ' ' }
                break
            }
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
        return hashKey
    }

    /** 获取应用签名证书的SHA1指纹  */
    fun getAppSHA1Key(context: Context): String? {
        var result: String? = null
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signature = packageInfo.signatures[0]
            val signatureBy = signature.toByteArray()
            val inputStream = ByteArrayInputStream(signatureBy)
            // Parses the signature bytes as an X.509 certificate and hashes its encoded form, so
            // the result reads like AB:CD:...:EF for 20 bytes.
            val certificateFactory = CertificateFactory.getInstance("X509")
            val x509Certificate = certificateFactory.generateCertificate(inputStream) as X509Certificate

            val digest = MessageDigest.getInstance("SHA1")
            val sha1Bytes = digest.digest(x509Certificate.encoded)
            result = byte2HexFormatted(sha1Bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /** 获取当前应用程序签名  */
    fun getAppMD5Signature(context: Context?): String? {
        var appSignature: String? = null
        // A null context returns null without touching the package manager.
        if (context == null) return appSignature
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signature = packageInfo.signatures[0]
            val signatureBy = signature.toByteArray()
            val inputStream = ByteArrayInputStream(signatureBy)
            val certificateFactory = CertificateFactory.getInstance("X509")
            val x509Certificate = certificateFactory.generateCertificate(inputStream) as X509Certificate

            val digest = MessageDigest.getInstance("MD5")
            val md5Bytes = digest.digest(x509Certificate.encoded)
            appSignature = byte2HexFormatted(md5Bytes)
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
        return appSignature
    }

    private fun byte2HexFormatted(arr: ByteArray): String {
        val str = StringBuilder(arr.size * 2)
        for (i in arr.indices) {
            // Negative bytes widen to ints such as ffffff9c, so only the last two hex digits are
            // kept. A single digit such as 5 gets a leading zero and becomes 05.
            var h = Integer.toHexString(arr[i].toInt())
            val l = h.length
            if (l == 1) {
                h = "0$h"
            }
            if (l > 2) {
                h = h.substring(l - 2, l)
            }
            str.append(h.uppercase(Locale.getDefault()))
            if (i < arr.size - 1) {
                str.append(':')
            }
        }
        return str.toString()
    }
}
