/*
 * Wraps Android SharedPreferences so callers read and write single typed values by key. Every
 * method opens the same private preferences file named by PREFS_NAME, so keys from all callers
 * share one namespace and must not clash. Writes use apply, which updates memory at once and saves
 * to disk in the background, so a read right after a put sees the new value.
 */
package com.brinovio.spgl.utils

import android.content.Context
import android.content.SharedPreferences

object SpHelper {
  private const val PREFS_NAME = "SpConfig"

  /**
   * 给外部用的
   */
  fun getBoolean(context: Context, key: String, value: Boolean): Boolean {
    // The last argument is the default returned when the key is absent.
    val sp: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    return sp.getBoolean(key, value)
  }

  fun getInt(context: Context, key: String, value: Int): Int {
    val sp: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    return sp.getInt(key, value)
  }

  fun getLong(context: Context, key: String, value: Long): Long {
    val sp: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    return sp.getLong(key, value)
  }

  /**
   * 给外部用的
   */
  fun getString(context: Context, key: String, defValue: String = ""): String {
    val sp: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    // orEmpty turns a null result into an empty string, so callers never receive null.
    return sp.getString(key, defValue).orEmpty()
  }

  /**
   * 给外部用的
   */
  fun remove(context: Context, key: String) {
    val sp: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    // Removing a key that is absent leaves the file unchanged.
    sp.edit().remove(key).apply()
  }

  /**
   * 给外部用的
   */
  fun putBoolean(context: Context, key: String, value: Boolean) {
    val sp: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    sp.edit().putBoolean(key, value).apply()
  }

  /**
   * 给外部用的
   */
  fun putInt(context: Context, key: String, value: Int) {
    val sp: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    sp.edit().putInt(key, value).apply()
  }

  /**
   * 给外部用的
   */
  fun putLong(context: Context, key: String, value: Long) {
    val sp: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    sp.edit().putLong(key, value).apply()
  }

  /**
   * 给外部用的
   */
  fun putString(context: Context, key: String, value: String) {
    val sp: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    sp.edit().putString(key, value).apply()
  }
}
