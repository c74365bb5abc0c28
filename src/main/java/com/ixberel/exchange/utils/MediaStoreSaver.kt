/*
 * Saves one bitmap twice as full-quality PNG: first to the given file, then to a new image entry
 * that the content resolver creates in external media. Any exception is logged and ends the run. A
 * failure while writing the file therefore also skips the gallery entry.
 */
package com.ixberel.exchange.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import com.ixberel.exchange.base.util.LogUtil
import java.io.File
import java.io.FileOutputStream

/** Writes the bitmap to filePath as PNG and adds it to the gallery under fileName (run off the main thread). */
class MediaStoreSaver(private val bitmap: Bitmap, private val context: Context, private val fileName: String, private val filePath: File) : Runnable {
    override fun run() {
        try {
            // Missing parent folders are created first. If they still cannot be made,
            // FileOutputStream throws and the catch below logs it.
            filePath.parentFile?.mkdirs()
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            FileOutputStream(filePath).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$fileName.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            val resolver = context.contentResolver
            // If insert returns null, or no stream can be opened, no gallery bytes are written and
            // the file copy made above stays in place.
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        } catch (e: Exception) {
            LogUtil.logError("MediaStoreSaver", e)
        }
    }
}
