package com.zd.order.CitySelect.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

object PinyinUtils {
    /**
     * One shared format: lower case without tone marks, so pinyin sorts and compares as plain
     * letters.
     */
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /** Pinyin of every Chinese character, without tones, in lower case; other characters as they are. */
    fun getPinYin(text: String): String = buildString {
        // A character with no reading (null or an empty array) is kept as it is. A character with
        // several readings takes the first. Example: "北京" gives "beijing".
        for (c in text) append(PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull() ?: c.toString())
    }

    /** The first letter in upper case, "#" when it is no letter. */
    fun getFirstLetter(pinyin: String): String {
        // Empty input gives "#", and so does a digit or symbol such as "9" or "-".
        val c = pinyin.firstOrNull()?.uppercaseChar() ?: return "#"
        return if (c in 'A'..'Z') c.toString() else "#"
    }
}
