package com.ixberel.exchange.widget.zxing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR code drawn module by module on a white rounded background: round dots when dotStyle is set,
 * squares otherwise, with margin modules of quiet zone.
 */
class StylizeQRGenerator private constructor(private val dotStyle: Boolean, private val margin: Int) {

    class Builder {
        private var dotStyle = false
        private var margin = 0
        fun dotStyle(dotStyle: Boolean) = apply { this.dotStyle = dotStyle }
        fun margin(margin: Int) = apply { this.margin = margin }
        fun build() = StylizeQRGenerator(dotStyle, margin)
    }

    /** Draws each module as 16 px; rx and ry are the background's corner radii in px. */
    fun generate16(content: String, rx: Int, ry: Int): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to margin, EncodeHintType.CHARACTER_SET to "UTF-8"))
        val cell = 16f
        val bitmap = Bitmap.createBitmap((matrix.width * cell).toInt(), (matrix.height * cell).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        canvas.drawRoundRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), rx.toFloat(), ry.toFloat(), paint)
        paint.color = Color.BLACK
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (!matrix.get(x, y)) continue
            if (dotStyle) canvas.drawCircle((x + 0.5f) * cell, (y + 0.5f) * cell, cell * 0.45f, paint)
            else canvas.drawRect(x * cell, y * cell, (x + 1) * cell, (y + 1) * cell, paint)
        }
        return bitmap
    }
}
