package com.example.maidumall.common.util.helper

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * Small values kept across runs under a key ("token", "UserInfo", "WenXinLogin", the permission
 * hint flags), in the application's own preferences file.
 */
object MMKVHelper {

    private const val FILE_NAME = "mmkv_data"

    private fun preferences(): SharedPreferences =
        Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Stores a String, Boolean, Int, Long or Float under [key] (anything else as its text); a
     * null value removes the key.
     */
    fun putMMKVValue(key: String, value: Any?) {
        val editor = preferences().edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * The value stored under [key], or [defaultValue] when there is none or it is not of the
     * default's type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getMMKVValue(key: String, defaultValue: T): T {
        val stored = preferences().all[key] ?: return defaultValue
        if (defaultValue != null && !(defaultValue as Any).javaClass.isInstance(stored)) {
            return defaultValue
        }
        return stored as T
    }
}
