/*
 * Wraps one private SharedPreferences file with typed getters and setters. Keyword history, news
 * search history and the login bean are stored as Java-serialized bytes encoded as Base64 strings.
 * Every write goes through apply, which updates memory at once and disk in the background. A load
 * returns null when the key is empty or the bytes don't deserialize to the expected type. Clearing
 * writes an empty string rather than removing the key.
 */
package seo.newtradeexpress.util

import android.content.Context
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import seo.newtradeexpress.bean.WMKCLoginBean

object SpStore {
    private const val SP_NAME = "SpConfig"

    private const val KEY_KEYWORD_HISTORY = "keywordHistory"
    private const val KEY_NEWS_SEARCH_HISTORY = "newsSearchHistory"
    private const val KEY_LOGIN_BEAN = "loginBeanKey"

    fun clearKeywordHistory(context: Context) {
        putString3(context, KEY_KEYWORD_HISTORY, "")
    }

    fun clearNewsSearchHistory(context: Context) {
        putString3(context, KEY_NEWS_SEARCH_HISTORY, "")
    }

    fun getBoolean3(context: Context, key: String, defValue: Boolean): Boolean {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        return sp.getBoolean(key, defValue)
    }

    /**
     * Both a missing key, which yields the empty default, and the empty value written by
     * clearKeywordHistory return null here.
     */
    fun getKeywordHistory(context: Context): ArrayList<String>? {
        val historyStr = getString3(context, KEY_KEYWORD_HISTORY)
        if (historyStr.isEmpty()) return null

        val inputStream = ByteArrayInputStream(Base64.decode(historyStr.toByteArray(Charsets.UTF_8), Base64.DEFAULT))
        return try {
            val objectInputStream = ObjectInputStream(inputStream)
            // Only the ArrayList type is checked at runtime, not the element type; a stored object
            // of another class throws ClassCastException and is caught as null.
            objectInputStream.readObject() as ArrayList<String>
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns defaultValue when the key is absent; UpdateChecker writes the download id that
     * APKDownloadReceiver reads this way.
     */
    fun getLong3(context: Context, key: String, defaultValue: Long): Long {
        val prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        return prefs.getLong(key, defaultValue)
    }

    fun getNewsSearchHistory(context: Context): ArrayList<String>? {
        val historyStr = getString3(context, KEY_NEWS_SEARCH_HISTORY)
        if (historyStr.isEmpty()) return null

        val inputStream = ByteArrayInputStream(Base64.decode(historyStr.toByteArray(Charsets.UTF_8), Base64.DEFAULT))
        return try {
            val objectInputStream = ObjectInputStream(inputStream)
            objectInputStream.readObject() as ArrayList<String>
        } catch (e: Exception) {
            null
        }
    }

    fun getString3(context: Context, key: String, defValue: String = ""): String {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // A missing key returns defValue; the empty fallback only covers a null coming back from
        // getString.
        return sp.getString(key, defValue) ?: ""
    }

    fun getLoginBean(context: Context): WMKCLoginBean? {
        val historyStr = getString3(context, KEY_LOGIN_BEAN)
        if (historyStr.isEmpty()) return null

        val inputStream = ByteArrayInputStream(Base64.decode(historyStr.toByteArray(Charsets.UTF_8), Base64.DEFAULT))
        return try {
            val objectInputStream = ObjectInputStream(inputStream)
            // Bytes that no longer match the WMKCLoginBean class fail to deserialize and give
            // null, as does a stored null bean, whose cast throws and is caught.
            objectInputStream.readObject() as WMKCLoginBean
        } catch (e: Exception) {
            null
        }
    }

    fun putBoolean3(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    /**
     * Replaces the stored list entirely; no size limit or de-duplication happens here.
     */
    fun saveKeywordHistory(context: Context, list: ArrayList<String>) {
        val outputStream = ByteArrayOutputStream()
        try {
            val objectOutputStream = ObjectOutputStream(outputStream)
            objectOutputStream.writeObject(list)
            val encoded = Base64.encode(outputStream.toByteArray(), Base64.DEFAULT)
            putString3(context, KEY_KEYWORD_HISTORY, String(encoded, Charsets.UTF_8))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun putLong3(context: Context, key: String, value: Long) {
        val prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        prefs.edit().putLong(key, value).apply()
    }

    fun saveNewsSearchHistory(context: Context, list: ArrayList<String>) {
        val outputStream = ByteArrayOutputStream()
        try {
            val objectOutputStream = ObjectOutputStream(outputStream)
            objectOutputStream.writeObject(list)
            val encoded = Base64.encode(outputStream.toByteArray(), Base64.DEFAULT)
            putString3(context, KEY_NEWS_SEARCH_HISTORY, String(encoded, Charsets.UTF_8))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun putString3(context: Context, key: String, value: String) {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        sp.edit().putString(key, value).apply()
    }

    fun saveLoginBean(context: Context, bean: WMKCLoginBean?) {
        val outputStream = ByteArrayOutputStream()
        try {
            val objectOutputStream = ObjectOutputStream(outputStream)
            // A bean that isn't Serializable throws NotSerializableException, an IOException, so
            // nothing is saved. A null bean is written and reads back as null.
            objectOutputStream.writeObject(bean)
            val encoded = Base64.encode(outputStream.toByteArray(), Base64.DEFAULT)
            putString3(context, KEY_LOGIN_BEAN, String(encoded, Charsets.UTF_8))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
