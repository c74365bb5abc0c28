/*
 * Turns a view, or a base64 image from a web page, into a bitmap. The bitmap is either written to
 * a temporary file in the app's external pictures folder, with a FileProvider uri returned for
 * sharing, or handed to MediaStoreSaver on a new thread. getShareUri does both for a view: the
 * background save starts first, and the share file is written on the calling thread. Failures
 * while writing a share file are logged and give a null uri.
 */
package com.ixberel.exchange.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

object ImageUtils {
    /** 捕获 view 的 bitmap */
    fun captureView(view: View): Bitmap {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw; the white fill shows behind transparent parts of the view.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /** 创建截图临时文件 */
    @Throws(IOException::class)
    fun createScreenshotFile(context: Context): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        return File.createTempFile(
            "screenshot_orangex_$timeStamp" + "_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }
    fun getShareUri(context: Context, view: View): Uri? {
        val bitmap = captureView(view)
        saveBitmapAsync(view.context,bitmap)
        return try {
            val file = createScreenshotFile(context)
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            // The authority passed here has to match a FileProvider declared in the manifest;
            // otherwise getUriForFile throws and null is returned.
            FileProvider.getUriForFile(context, AppBuildConfig.buildSuffix, file)
        } catch (e: Exception) {
            LogUtil.logError("getPositionShareUri",e)
            null
        }
    }


    /** 异步保存图片 */
    fun saveBitmapAsync(context: Context, bitmap: Bitmap) {
        // The name is built from the localized date-time string, so its shape follows the current
        // language.
        val timeStamp = DateUtil.formatDateTime(System.currentTimeMillis())
        val fileName = "orangex_deposite_$timeStamp"
        val filePath = File("${context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path}/$fileName")

        // MediaStoreSaver receives the bitmap, name and path and runs on its own thread, so this
        // method returns before the image is saved.
        Thread(MediaStoreSaver(bitmap, context, fileName, filePath)).start()
    }

    /** Decodes a base64 image from the web page (a "data:...;base64," prefix is skipped); null if unreadable. */
    private fun decodeBase64(data: String): Bitmap? = try {
        // substringAfter returns the whole string when the marker is absent, so bare base64 also
        // decodes; BitmapFactory gives null for bytes that are not an image.
        val bytes = android.util.Base64.decode(data.substringAfter("base64,"), android.util.Base64.DEFAULT)
        android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        LogUtil.logError("decodeBase64", e)
        null
    }

    /** Saves a base64 image from the web page to the gallery. */
    fun saveBase64AsImage(data: String, context: Context) {
        decodeBase64(data)?.let { saveBitmapAsync(context, it) }
    }

    /** Writes a base64 image to a share file, as getShareUri does for a view. */
    fun getPositionShareUri(data: String, context: Context): Uri? {
        val bitmap = decodeBase64(data) ?: return null
        return try {
            val file = createScreenshotFile(context)
            // use closes the stream even when compress throws.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            FileProvider.getUriForFile(context, AppBuildConfig.buildSuffix, file)
        } catch (e: Exception) {
            LogUtil.logError("getPositionShareUri", e)
            null
        }
    }

}
