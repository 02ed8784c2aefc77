/*
 * orDefault treats null, empty and the literal text "null" as missing, while orEmpty keeps empty
 * strings.
 */
package com.brinovio.spgl.utils

/**
 * <p>
 * 文件描述：工具类<p>
 */
object StringUtils2 {
  /**
   * 防止空串和null
   */
  fun orDefault(s: String?, default: String = ""): String {
    if (s.isNullOrEmpty() || s == "null") {
      return default
    }
    return s
  }

  /**
   * 防止null
   */
  fun orEmpty(s: String?): String {
    if (s == null || s == "null") {
      return ""
    }
    return s
  }
}
