/*
 * Keeps the signed-in user and the token in one process-wide instance, mirrored in SpHelper
 * preferences. On creation, the instance reads both back from storage. Assigning userInfo writes
 * it straight back as JSON, while token changes reach storage only through saveToken. logout and
 * redirectToLogin clear memory and storage together.
 */
package com.brinovio.spgl.utils

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.brinovio.spgl.ui.login.SPGLLoginActivity
import app.bean.LoginUserBean
import app.context.AppContext

/**
 * <p>
 * 文件描述：项目配置信息<p>
 */
class AppConfig private constructor() {

  /**
   * The setter clears the stored entry before writing the new value, so assigning null stores
   * Gson's JSON for null.
   */
  var userInfo: LoginUserBean? = null
    set(value) {
      if (field != null) {
        removeUserInfo()
        field = null
      }
      field = value
      saveUserInfo()
    }

  var token: String = ""

  init {
    userInfo = loadUserInfo()
    token = loadToken()
  }

  private fun loadUserInfo(): LoginUserBean? {
    val userInfoString =
        SpHelper.getString(AppContext.context, USER_INFO_KEY, "")
    // An empty stored string makes Gson return null, so a first launch starts with no user.
    return Gson().fromJson<LoginUserBean>(userInfoString, LoginUserBean::class.java)
  }

  private fun loadToken(): String {
    return SpHelper.getString(AppContext.context, USER_TOKEN_KEY, "")
  }

  private fun removeUserInfo() {
    SpHelper.remove(AppContext.context, USER_INFO_KEY)
  }

  private fun removeToken() {
    SpHelper.remove(AppContext.context, USER_TOKEN_KEY)
  }

  fun isLoggedIn(): Boolean {
    // A user object without a non-empty id counts as logged out.
    return userInfo != null && userInfo!!.id != null && userInfo!!.id!!.isNotEmpty()
  }

  fun logout() {
    userInfo = null
    token = ""
    removeUserInfo()
    removeToken()
  }

  fun redirectToLogin(activity: Activity) {
    logout()
    activity.startActivity(Intent(activity, SPGLLoginActivity::class.java))
    activity.finish()
  }

  fun saveUserInfo() {
    SpHelper.putString(AppContext.context, USER_INFO_KEY,
                       Gson().toJson(userInfo))
  }

  fun saveToken() {
    SpHelper.putString(AppContext.context, USER_TOKEN_KEY, token)
  }

  companion object {
    private const val USER_INFO_KEY = "kUserInfoKey"
    private const val USER_TOKEN_KEY = "kUserTokenKey"
    private val instance = AppConfig()

    @JvmStatic
    fun getInstance(): AppConfig {
      return instance
    }
  }
}
