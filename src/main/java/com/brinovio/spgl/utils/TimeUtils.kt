/*
 * Formats and shifts dates and turns second counts into clock-style text. Date conversions parse
 * with one pattern and print with another, and return the input unchanged if parsing fails.
 */
package com.brinovio.spgl.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * <p>
 * 文件描述：时间相关工具类<p>
 */
object TimeUtils {
  private fun formatTwoDigits(number: Long): String {
    // Pads one digit to two: 7 gives "07", and 12 stays "12".
    return if (number >= 10) number.toString() else "0$number"
  }

  /**
   * 将网络日期转换为普通日期
   * //2018-08-02T04:43:05 转为 2018.08.02 04:43
   */
  fun convertIsoDate(origin: String): String {
    return try {
      val sdf1: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA)
      val sdf2: DateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA)
      sdf2.format(sdf1.parse(origin))
    } catch (ignore: Exception) {
      origin
    }
  }

  /**
   * 将一种日期格式转为另外一种
   */
  fun convertDate(origin: String, beforePattern: String,
                  afterPattern: String): String {
    return try {
      val sdf1: DateFormat = SimpleDateFormat(beforePattern, Locale.CHINA)
      val sdf2: DateFormat = SimpleDateFormat(afterPattern, Locale.CHINA)
      // Patterns follow SimpleDateFormat; converting "20180802" from "yyyyMMdd" to "yyyy/MM/dd"
      // gives "2018/08/02".
      sdf2.format(sdf1.parse(origin))
    } catch (ignore: Exception) {
      origin
    }
  }

  fun getDateDaysAgo(days: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    // Keeps the current time of day; a negative days value moves the date forward.
    calendar.add(Calendar.DAY_OF_YEAR, -days)
    return calendar.time
  }

  /**
   * 格式化时长，hh:mm:ss|mm:ss
   */
  fun formatDuration(duration: Long): String {
    val seconds = duration % 60
    val minutes = duration / 60 % 60
    val hour = duration / (60 * 60)
    // Hours appear only when present: 3725 gives "01:02:05", and 125 gives "02:05".
    return if (hour > 0) String.format("%02d:%02d:%02d", hour, minutes, seconds) else String.format(
      "%02d:%02d", minutes, seconds)
  }

  fun formatMinutesSeconds(duration: Long): String {
    val seconds = duration % 60
    // Minutes are not wrapped into hours, so 3725 gives "62:05".
    val minutes = duration / 60
    return String.format("%02d:%02d", minutes, seconds)
  }

  /**
   * 格式化时长,中文，hh:mm:ss小时|mm:ss分钟|ss秒
   */
  fun formatDurationChinese(duration: Long): String {
    // 如果时长小于60则为  ss秒
    return if (duration < 60) {
      "${duration}秒"
      // 如果时长小于3600，则为 mm:ss分钟
    } else if (duration < 60 * 60) {
      // 125 seconds gives "02:05分钟", while 3725 seconds reaches the last branch and gives
      // "01:02:05小时".
      val minutes = duration / 60
      val seconds = duration % 60
      "${formatTwoDigits(minutes)}:${formatTwoDigits(seconds)}分钟"
      // 否则为 hh:mm:ss小时
    } else {
      val hours = duration / (60 * 60)
      val minutes = duration / 60 % 60
      val seconds = duration % 60
      "${formatTwoDigits(hours)}:${formatTwoDigits(minutes)}:${formatTwoDigits(seconds)}小时"
    }
  }
}
