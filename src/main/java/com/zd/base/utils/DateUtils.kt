/*
 * Date, time and size formatting helpers, each building its own SimpleDateFormat per call. Most
 * use the device zone and locale, but parseServerTime pins GMT+8, and timeStampStr and timeToMilli
 * use UTC so durations are not shifted. Parse failures usually become null, an empty string or a
 * fallback value, while stampToDate throws on non-numeric input. downTimer, dateDiff and
 * dateDiffDay depend on the current clock.
 */
package com.zd.base.utils

import android.annotation.SuppressLint
import android.os.CountDownTimer
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 服务器时间转换
 */
@SuppressLint("SimpleDateFormat")
fun parseServerTime(
    serverTime: String,
    format: String = "yyyy-MM-dd HH:mm:ss"
): Date? {
    val sdf = SimpleDateFormat(format, Locale.CHINESE)
    // Server text is read as GMT+8 wall time whatever the device zone is, so "08:00:00" maps to
    // 00:00 UTC.
    sdf.timeZone = TimeZone.getTimeZone("GMT+8:00")
    var parsedDate: Date? = null
    try {
        parsedDate = sdf.parse(serverTime)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return parsedDate
}

@SuppressLint("SimpleDateFormat")
fun getNowDate(): String {
    val currentTime = Date()
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return formatter.format(currentTime)
}


/**
 * 获取当前系统时间（精确到秒）的毫秒数
 */
@SuppressLint("SimpleDateFormat")
fun getNowDateTime(): Long {
    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val t1 = df.format(Date(System.currentTimeMillis()))
    // Formatting and then reparsing drops the milliseconds, so a clock at 12:00:00.750 returns the
    // value for 12:00:00.000.
    val now = df.parse(t1)
    return now.time
}


/**
 * 获取当前日期，格式为：yyyy-MM-dd
 */
@SuppressLint("SimpleDateFormat")
fun getCurrentD(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(Date())
}


/**
 * 将秒数转换为时分秒拼接
 */
@SuppressLint("DefaultLocale")
fun convertSecToTimeString(lSeconds: Long): String? {
    // Hours do not wrap at 24: 90061 gives 25 hours, then a remainder of 61, which becomes 1
    // minute and 1 second.
    val hour = lSeconds / 3600
    val minute = lSeconds % 3600 / 60
    val second = lSeconds % 60
    return String.format("%02d小时%02d分钟%02d秒", hour, minute, second)
}

/**
 * 将秒数转换为时分秒拼接
 */
@SuppressLint("DefaultLocale")
fun convertSecToTimeStringTwo(lSeconds: Long): String? {
    val hour = lSeconds / 3600
    val minute = lSeconds % 3600 / 60
    val second = lSeconds % 60
    return String.format("%02d:%02d:%02d", hour, minute, second)
}


/**
 * 格式化日期
 */
@SuppressLint("SimpleDateFormat")
fun getDateStr(date: Date, format: String = "yyyy-MM-dd HH:mm:ss"): String {
    val sdf = SimpleDateFormat(format)
    return sdf.format(date)
}

/**
 * @param time 毫秒
 * @param format 默认 yyyy-MM-dd HH:mm:ss
 * @return 按format格式化后的时间
 */

@SuppressLint("SimpleDateFormat")
fun timeStamp2Date(time: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String? {
    val date = Date(time)
    val dateFormat = SimpleDateFormat(format)
    return dateFormat.format(date)
}


@SuppressLint("SimpleDateFormat")
fun timeStamp4Date(time: Long, format: String = "yyyy年MM月dd日 HH:mm:ss"): String? {
    val date = Date(time)
    val dateFormat = SimpleDateFormat(format)
    return dateFormat.format(date)
}


@SuppressLint("SimpleDateFormat")
fun timePointDate(time: Long, format: String = "yyyy-MM-dd"): String? {
    val date = Date(time)
    val dateFormat = SimpleDateFormat(format)
    return dateFormat.format(date)
}

@SuppressLint("SimpleDateFormat")
fun timeStamp3Date(time: Long, format: String = "HH:mm:ss"): String? {
    val date = Date(time)
    val dateFormat = SimpleDateFormat(format)
    return dateFormat.format(date)
}

@SuppressLint("SimpleDateFormat")
fun timeStampHourDate(time: Long, format: String = "HH:mm"): String? {
    val date = Date(time)
    val dateFormat = SimpleDateFormat(format)
    return dateFormat.format(date)
}


@SuppressLint("SimpleDateFormat")
fun timeStampStr(time: Int): String? {
    val formatter = SimpleDateFormat("HH:mm:ss")
    formatter.timeZone = TimeZone.getTimeZone("GMT+00:00")
    // The seconds are scaled to milliseconds and formatted in UTC. For example, 3661 gives
    // "01:01:01" followed by three spaces.
    return formatter.format(time * 1000) + "   "
}


/**
 * 时间转时间毫秒数
 */
fun timeToMilli(time: String): String {
    return try {
        val inFormat =
            SimpleDateFormat("mm:ss")
        inFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = inFormat.parse(time)
        // Parsing "mm:ss" in UTC from the epoch turns "01:30" into 90000, which is returned as
        // text.
        date!!.time.toString()
    } catch (e: Exception) {
        ""
    }
}


/**
 * 日期格式字符串转换成时间戳（秒）
 * @param date 字符串日期
 * @param format   如：yyyy-MM-dd HH:mm:ss
 */
fun date2TimeStamp(date: String, format: String): String {
    try {
        val sdf = SimpleDateFormat(format)
        // The result is whole seconds, so 1700000000123 ms gives "1700000000". Any failure falls
        // through to the empty string.
        return (sdf.parse(date)!!.time / 1000).toString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

fun stampToDate(s: String): String {
    var s = s
    // A 10-digit value is taken as seconds and padded to milliseconds. Any other length is used as
    // milliseconds as it is.
    if (s.length == 10) {
        s = s + "000"
    }
    val res: String
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val lt = s.toLong()
    val date = Date(lt)
    res = simpleDateFormat.format(date)
    return res
}


/**
 * 启动倒计时，返回值为调用时的初始值
 */
@SuppressLint("SimpleDateFormat")
fun downTimer(timeStamp: Long): String {
    var downs = timeStamp.toString()
    // Ticks arrive through later callbacks, so the value returned below is still timeStamp as
    // text.
    val timer = object : CountDownTimer(timeStamp, 1000) {
        override fun onFinish() {
        }

        override fun onTick(millisUntilFinished: Long) {
            var temp = millisUntilFinished
            val day = temp / (24 * 60 * 60 * 1000)
            temp -= day * (24 * 60 * 60 * 1000)
            val hour = temp / (60 * 60 * 1000)
            temp -= hour * (60 * 60 * 1000)
            val minute = temp / (60 * 1000)
            temp -= minute * (60 * 1000)
            val second = temp / 1000
            // Days are left out and the fields are not zero-padded, so 90061000 ms gives "1:1:1".
            downs = "$hour:$minute:$second"
        }
    }.start()
    return downs;
}

fun dateDiff(endTime: String): String {
    var f = "1"
    logd("endTime: $endTime")
    try {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val t1 = sdf.format(Date(System.currentTimeMillis()))
        val now = sdf.parse(t1)

        val t2 = sdf.parse(endTime)
        // d is the time now, cut to the second, minus endTime. The result becomes "0" only when
        // endTime is more than 120000 ms in the past, and stays "1" for future times or unparsable
        // input.
        val d = now.time - t2.time
        logd("计算差多少分钟:$d")
        //判断差值是否超过2分钟
        if (d > 2 * 60 * 1000) {
            f = "0"
        }
    } catch (e: Exception) {

    }
    return f
}


fun dateDiffDay(endTime: String): String {
    try {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
//        当前时间开始的时间
        val todayStart = Calendar.getInstance()
        todayStart[Calendar.HOUR_OF_DAY] = 0
        todayStart[Calendar.SECOND] = 0
        todayStart[Calendar.MINUTE] = 0
        todayStart[Calendar.MILLISECOND] = 0

//        当前时间结束的时间
        val todayEnd = Calendar.getInstance()
        // Setting HOUR_OF_DAY to 24 rolls the lenient Calendar over to the next midnight.
        todayEnd[Calendar.HOUR_OF_DAY] = 24
        todayEnd[Calendar.SECOND] = 0
        todayEnd[Calendar.MINUTE] = 0
        todayEnd[Calendar.MILLISECOND] = 0

        val beginTime = todayStart.timeInMillis
        val todayEndMillis = todayEnd.timeInMillis
        val endDate = sdf.parse(endTime)
        val i = endDate.time

        // A time exactly on a midnight boundary matches no range and goes to the else branch. That
        // branch returns the text between the first '-' and the first space, which is the MM-dd
        // part of a yyyy-MM-dd HH:mm:ss string.
        return when {
            i < beginTime && i > beginTime - 24 * 60 * 60 * 1000 ->
                "昨天"
            i > beginTime && i < todayEndMillis ->
                "今天"
            i > todayEndMillis && i < todayEndMillis + 24 * 60 * 60 * 1000 ->
                "明天"
            else -> {
                val start = endTime.indexOf("-")!! + 1
                val end = endTime.indexOf(" ")!!
                endTime.substring(start, end)
            }
        }
    } catch (e: Exception) {
        val start = endTime.indexOf("-")!! + 1
        val end = endTime.indexOf(" ")!!
        // On failure the same slice is taken, or everything after the first '-' if no space
        // follows it.
        return if (end >= start) endTime.substring(start, end) else endTime.substring(start)
    }
}


fun byteToMb(size: Int): String {
    val df = DecimalFormat("0.00")//格式化小数，不足的补0
    val GB = size / (1024.0 * 1024 * 1024)
    val MB = size / (1024.0 * 1024)
    val KB = size / 1024.0
    // Units are powers of 1024, shown with two decimals and three trailing spaces. For example,
    // 1536 gives "1.50KB   " and 500 gives "500B   ".
    return when {
        GB >= 1 ->
            df.format(GB) + "GB   "
        MB >= 1 ->
            df.format(MB) + "MB   "
        KB >= 1 ->
            df.format(KB) + "KB   "
        else ->
            size.toString() + "B   "
    }
}
