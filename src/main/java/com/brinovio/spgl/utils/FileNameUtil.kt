package com.brinovio.spgl.utils

/**
 * <p>
 * 文件描述：文件名工具类<p>
 */
object FileNameUtil {
  /**
   * A new file name for a crop result, for example crop_1700000000000.jpg.
   */
  fun createFileName(): String {
    return "crop_" + System.currentTimeMillis() + ".jpg"
  }
}
