/*
 * Reads the key frame closest to one microsecond into a local video, and releases the retriever
 * even when reading throws.
 */
package com.brinovio.spgl.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

/**
 * <p>
 * 文件描述：视频相关工具类<p>
 */
object VideoUtils {
  /**
   * 获取本地视频第一帧的图片
   */
  fun extractFrame(videoPath: String): Bitmap? {
    val media = MediaMetadataRetriever()
    try {
      media.setDataSource(videoPath)
      return media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    } finally {
      media.release()
    }
  }
}
