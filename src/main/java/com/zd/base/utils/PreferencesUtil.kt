/*
 * Wraps one private SharedPreferences file, opened lazily from the application context, with typed
 * getters and setters that dispatch on the runtime type of the value. The typed getters all go
 * through getValue and cast its result. setHis and getHis use getString and saveValue to keep a
 * two-slot phone history, older number first. The private helpers turn a Java-serializable object
 * into a URL-encoded string and back.
 */
package com.zd.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.zd.base.appContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset

/** 持久化存储工具类 */
object PreferencesUtil {
  private val name = "APP_Config"

  private val preferences: SharedPreferences by lazy {
    appContext.applicationContext.getSharedPreferences(
      name,
      Context.MODE_PRIVATE
    )
  }

  /**
   * 获取数据
   */
  fun getValue(key: String, defaultValue: Any): Any = with(preferences) {
    // The default value picks the type, so getValue("k", 0) reads an Int, and a Double or any
    // other type throws IllegalArgumentException. A key stored under a different type makes
    // SharedPreferences throw ClassCastException.
    return when (defaultValue) {
      is Int -> getInt(key, defaultValue)
      is String -> getString(key, defaultValue).toString()
      is Long -> getLong(key, defaultValue)
      is Float -> getFloat(key, defaultValue)
      is Boolean -> getBoolean(key, defaultValue)
      else -> throw IllegalArgumentException("SharedPreferences 类型错误")
    }
  }


  fun getString(key: String, defaultValue: String = ""): String = getValue(key, defaultValue) as String

  fun getInt(key: String, defaultValue: Int = 0): Int = getValue(key, defaultValue) as Int

  fun getLong(key: String, defaultValue: Long = 0): Long = getValue(key, defaultValue) as Long

  fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
    getValue(key, defaultValue) as Boolean

  fun getFloat(key: String, defaultValue: Float = 0f): Float = getValue(key, defaultValue) as Float


  /**
   * 保存值
   */
  fun saveValue(key: String, value: Any) = with(preferences.edit()) {
    // An unsupported type throws before anything is written. apply() makes the change visible in
    // memory at once and writes it to disk in the background.
    when (value) {
      is Long -> putLong(key, value)
      is Int -> putInt(key, value)
      is String -> putString(key, value)
      is Float -> putFloat(key, value)
      is Boolean -> putBoolean(key, value)
      else -> throw IllegalArgumentException("SharedPreferences 类型错误")
    }.apply()
  }


  /**
   * 清空数据
   */
  fun clear() {
    preferences.edit().clear().apply()
  }


  /**
   * 删除指定key
   */
  fun remove(key: String) {
    preferences.edit().remove(key).apply()
  }


  /** 序列化 */
  private fun <A> serialize(obj: A): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
    objectOutputStream.writeObject(obj)
    // ISO-8859-1 maps each byte to exactly one char, so the bytes survive the trip through a
    // String, and URL-encoding keeps the result storable as text. deSerialization must undo these
    // steps in reverse order.
    val backData: String = URLEncoder.encode(byteArrayOutputStream.toString("ISO-8859-1"), "UTF-8")
    objectOutputStream.close()
    byteArrayOutputStream.close()
    return backData
  }

  /** 反序列化 */
  private fun <A> deSerialization(str: String): A {

    val reStr: String = URLDecoder.decode(str, "UTF-8")
    val byteArrayInputStream =
      ByteArrayInputStream(reStr.toByteArray(Charset.forName("ISO-8859-1")))
    val objectInputStream = ObjectInputStream(byteArrayInputStream)
    val obj: A = objectInputStream.readObject() as A
    objectInputStream.close()
    byteArrayInputStream.close()
    return obj
  }


  /** 保存历史记录 */
  fun setHis(phone: String) {
    val phone_hisOne = getString("phone_hisOne")
    val phone_hisTwo = getString("phone_hisTwo")

    logd("设置手机号码历史记录:$phone_hisOne,$phone_hisTwo,phone$phone")

    // The checks use the values read before any save, so at most one branch runs. With history (A,
    // B), setHis("C") gives (B, C) and the oldest number is dropped, while setHis("B") changes
    // nothing.
    if (phone_hisOne != phone && phone_hisTwo != phone) {
      if (phone_hisOne == "") {
        saveValue("phone_hisOne", phone)
      }
      if (phone_hisOne != "" && phone_hisTwo == "") {
        saveValue("phone_hisTwo", phone)

      }
      if (phone_hisOne != "" && phone_hisTwo != "") {
        saveValue("phone_hisOne", phone_hisTwo)
        saveValue("phone_hisTwo", phone)
      }
    }
  }

  /**
   * Empty slots are left out, so the list holds 0, 1 or 2 numbers, slot one first.
   */
  fun getHis(): ArrayList<String> {
    val list = ArrayList<String>()
    val phone_hisOne = getString("phone_hisOne")
    val phone_hisTwo = getString("phone_hisTwo")
    logd("获取手机号码历史记录:$phone_hisOne,$phone_hisTwo")
    if (phone_hisOne != "") {
      list.add(phone_hisOne)
    }
    if (phone_hisTwo != "") {
      list.add(phone_hisTwo)
    }
    return list
  }


}
