package com.example.maidumall.common.util.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import java.io.Serializable

/**
 * Opens a screen from anywhere, without a context at hand: from the screen in front, or from the
 * application in a new task when no screen is open.
 */
object AtyHelper {

    fun startActivity(clazz: Class<*>) {
        startActivity(clazz, emptyMap<String, Any?>())
    }

    /**
     * Opens [clazz] with each entry of [extras] as an extra of the value's own type (String, Int,
     * Long, Boolean, Double, Float, Parcelable, Serializable; anything else as its text).
     */
    fun startActivity(clazz: Class<*>, extras: Map<String, *>) {
        val top: Activity? = ActivityUtils.getTopActivity()
        val context: Context = top ?: Utils.getApp()
        val intent = Intent(context, clazz)
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val bundle = Bundle()
        for ((key, value) in extras) {
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
