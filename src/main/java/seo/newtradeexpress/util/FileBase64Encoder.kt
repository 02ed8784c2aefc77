/*
 * Reads a whole file into memory in 1 KB chunks and returns its contents as a Base64 string. use
 * closes the stream even when a read throws, and the IOException reaches the caller.
 */
package seo.newtradeexpress.util

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object FileBase64Encoder {
    @Throws(IOException::class)
    fun encodeFileToBase64(file: File): String {
        val baos = ByteArrayOutputStream()
        val fis = FileInputStream(file)
        val buff = ByteArray(1024)
        var count: Int

        fis.use {
            while ((fis.read(buff).also { count = it }) != -1) {
                baos.write(buff, 0, count)
            }
        }

        val bytes = baos.toByteArray()
        // DEFAULT splits the output into lines of 76 characters, ending with a newline.
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }
}
