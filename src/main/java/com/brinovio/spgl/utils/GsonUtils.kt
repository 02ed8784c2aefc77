package com.brinovio.spgl.utils

import com.google.gson.Gson

/**
 * JSON to and from objects with one shared Gson.
 */
object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun createGsonString(any: Any): String = gson.toJson(any)

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String, cls: Class<T>): T? = gson.fromJson(json, cls)
}
