package com.brinovio.spgl

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The device's media store for the tests: rows inserted through ContentResolver, read back by query (newest first). */
class FakeMediaStore : ContentProvider() {
    private val tables = HashMap<String, MutableList<ContentValues>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val rows = tables.getOrPut(uri.path!!) { ArrayList() }
        val row = ContentValues(values).apply { put("_id", rows.size + 1L) }
        rows.add(row)
        return ContentUris.withAppendedId(uri, row.getAsLong("_id"))
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        while (!open) Thread.sleep(5)
        val cursor = MatrixCursor(projection)
        tables[uri.path!!].orEmpty().sortedByDescending { it.getAsLong("date_modified") ?: 0 }
            .forEach { row -> cursor.addRow(projection!!.map { row.get(it) }) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** While false, a query waits (the store answers after the screen's first frame, as on a device). */
        @Volatile
        var open = true

        fun install() = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)!!

        /** A real file in the device's album and its row in the media store table. */
        fun add(table: Uri, name: String, mime: String, bytes: ByteArray, duration: Long = 0): File {
            val context = RuntimeEnvironment.getApplication()
            val file = File(context.cacheDir, "DCIM/$name").apply { parentFile!!.mkdirs(); writeBytes(bytes) }
            context.contentResolver.insert(table, ContentValues().apply {
                put("_data", file.path); put("_display_name", name); put("mime_type", mime); put("date_modified", 1765000000L)
                put("width", 1280); put("height", 720); put("_size", file.length()); if (duration > 0) put("duration", duration)
            })
            return file
        }
    }
}
