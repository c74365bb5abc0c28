package com.ixberel.exchange.widget.zxing.decode

import android.graphics.Bitmap
import com.google.zxing.LuminanceSource

/** Greyscale view of a Bitmap for ZXing: one luminance byte per pixel, rows top to bottom. */
class BitmapLuminanceSource(bitmap: Bitmap) : LuminanceSource(bitmap.width, bitmap.height) {
    private val luminances: ByteArray

    init {
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        luminances = ByteArray(pixels.size) { i ->
            val p = pixels[i]
            // (r + 2g + b) / 4, the weighting ZXing's RGB source uses
            (((p shr 16 and 0xff) + 2 * (p shr 8 and 0xff) + (p and 0xff)) / 4).toByte()
        }
    }

    override fun getRow(y: Int, row: ByteArray?): ByteArray {
        val out = if (row == null || row.size < width) ByteArray(width) else row
        System.arraycopy(luminances, y * width, out, 0, width)
        return out
    }

    override fun getMatrix(): ByteArray = luminances
}
