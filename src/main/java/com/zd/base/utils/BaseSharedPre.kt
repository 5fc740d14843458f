/*
 * Typed get/put wrapper over one SharedPreferences. Reads go straight to the preferences, while
 * every write goes through a single Editor created at construction and is committed synchronously
 * on the calling thread. The single-argument getters supply fixed defaults.
 */
package com.zd.base.utils

import android.content.SharedPreferences

open class BaseSharedPre(sharedPreferences: SharedPreferences) {

    private val sp: SharedPreferences = sharedPreferences
    /**
     * The same editor is reused for every write, so each commit also flushes anything else staged
     * on it.
     */
    private val editor: SharedPreferences.Editor = sp.edit()

    init {
        // Applies the still-empty editor, so stored data is left unchanged.
        editor.apply()
    }

    fun putString(key: String?, value: String?) {
        // commit blocks until the write finishes, and its success flag is discarded.
        editor.putString(key, value).commit()
    }

    fun getString(key: String?): String? {
        return getString(key, "")
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return sp.getString(key, defaultValue)
    }

    fun putInt(key: String?, value: Int) {
        editor.putInt(key, value).commit()
    }

    fun getInt(key: String?): Int {
        return getInt(key, 0)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return sp.getInt(key, defaultValue)
    }

    fun putLong(key: String?, value: Long) {
        editor.putLong(key, value).commit()
    }

    fun getLong(key: String?): Long {
        // A missing key reads as -1 here, unlike getInt's 0.
        return getLong(key, -1)
    }

    fun getLong(key: String?, defaultValue: Long): Long {
        return sp.getLong(key, defaultValue)
    }

    fun putFloat(key: String?, value: Float) {
        editor.putFloat(key, value).commit()
    }

    fun getFloat(key: String?): Float {
        return getFloat(key, -1F)
    }

    fun getFloat(key: String?, defaultValue: Float): Float {
        return sp.getFloat(key, defaultValue)
    }

    fun putBoolean(key: String?, value: Boolean) {
        editor.putBoolean(key, value).commit()
    }

    fun getBoolean(key: String?): Boolean {
        return getBoolean(key, false)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return sp.getBoolean(key, defaultValue)
    }


    /**
     * 获取全部数据
     */
    val all: Map<String, *>
        get() {
            return sp.all
        }

    fun remove(key: String?) {
        editor.remove(key).commit()
    }

    fun contains(key: String?): Boolean {
        return sp.contains(key)
    }

    fun clear() {
        // Clearing and committing removes every key held by these preferences, not just the ones
        // written through this class.
        editor.clear().commit();
    }

}
