/*
 * Handles the crop screen's buttons. Case 0 only closes the screen. Any other case cuts out the
 * part of the bitmap under the circular overlay, saves it as a JPEG in the cache directory and
 * returns the file's path as an OK result. The crop rectangle is shifted into parent coordinates,
 * mapped through the inverted image matrix into bitmap pixels, then clamped before cropping.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View

import java.io.File
import java.io.FileOutputStream

class CropClickListener(
    private val activity: CropActivity,
    private val caseValue: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseValue) {
            0 -> activity.finish()
            else -> {
                val cropOverlay = activity.mBinding.circleOverlay
                val imageView = activity.mBinding.cropImageView

                // This assumes the image view holds a BitmapDrawable; any other drawable throws
                // ClassCastException.
                val drawable = imageView.drawable as BitmapDrawable
                val orgBitmap = drawable.bitmap

                // 图片显示矩阵逆运算，把 View 坐标转为原图坐标
                val inverse = Matrix()
                imageView.imageMatrix.invert(inverse)

                val overlayRect = RectF(cropOverlay.cropRect)
                // cropRect is relative to the overlay, so it is offset by the overlay's position
                // in its parent before mapping.
                overlayRect.offset(cropOverlay.left.toFloat(), cropOverlay.top.toFloat())

                // 从 View → 显示坐标系 → 原图坐标系
                inverse.mapRect(overlayRect)

                // 防止越界
                val finalLeft = overlayRect.left.toInt().coerceIn(0, orgBitmap.width - 1)
                val finalTop = overlayRect.top.toInt().coerceIn(0, orgBitmap.height - 1)
                // Width and height stay at least 1 and fit within what remains past the clamped
                // origin. For example, left 900 on a 1000-wide bitmap allows a width of at most
                // 100.
                val finalWidth = overlayRect.width().toInt().coerceIn(1, orgBitmap.width - finalLeft)
                val finalHeight = overlayRect.height().toInt().coerceIn(1, orgBitmap.height - finalTop)

                // 创建裁剪图
                val croppedBitmap =
                    Bitmap.createBitmap(orgBitmap, finalLeft, finalTop, finalWidth, finalHeight)

                // 保存到本地
                val file = File(activity.cacheDir, "crop_result_${System.currentTimeMillis()}.jpg")
                FileOutputStream(file).use {
                    croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                }

                // 回传给 Activity

                // 设置返回结果
                val resultIntent = Intent().apply {
                    // Callers read the saved file path under the "crop_path" key.
                    putExtra("crop_path", file.absolutePath)
                }
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
        }

    }
}
