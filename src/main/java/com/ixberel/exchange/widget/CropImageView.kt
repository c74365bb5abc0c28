package com.ixberel.exchange.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view for cropping a round avatar: the picture can be dragged and pinch-zoomed under a
 * fixed centred circle (the largest that fits), and [cropCircleAndRotate] cuts out that circle.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var overlay: CircleCropOverlayView? = null
    private val display = Matrix()
    private var lastX = 0f
    private var lastY = 0f
    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            display.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            imageMatrix = display
            return true
        }
    })

    /** Turns the picture by [rotation] degrees, centres it so it covers the circle and shows [overlay]. */
    fun configure(rotation: Int, overlay: CircleCropOverlayView) {
        this.overlay = overlay
        val d = minOf(width, height).toFloat()
        overlay.setBounds(0, 0, width, height)
        overlay.circle.set((width - d) / 2, (height - d) / 2, (width + d) / 2, (height + d) / 2)
        scaleType = ScaleType.MATRIX
        val bmp = (drawable as? BitmapDrawable)?.bitmap
        display.reset()
        if (bmp != null) {
            val turned = rotation % 180 != 0
            val w = if (turned) bmp.height else bmp.width
            val h = if (turned) bmp.width else bmp.height
            val scale = d / minOf(w, h)
            display.postTranslate(-bmp.width / 2f, -bmp.height / 2f)
            display.postRotate(rotation.toFloat())
            display.postScale(scale, scale)
            display.postTranslate(width / 2f, height / 2f)
        }
        imageMatrix = display
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaler.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_MOVE -> if (!scaler.isInProgress && event.pointerCount == 1) {
                display.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = display
                lastX = event.x; lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val i = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(i); lastY = event.getY(i)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        overlay?.draw(canvas)
    }

    /** The circle's content as shown (zoom, offset and rotation applied), outside the circle transparent; null without a picture or before configure. */
    fun cropCircleAndRotate(): Bitmap? {
        val bmp = (drawable as? BitmapDrawable)?.bitmap ?: return null
        val circle = overlay?.circle ?: return null
        if (circle.width() <= 0f) return null
        // At most MAX_SIZE px across, so the result still fits in an Intent extra.
        val s = minOf(1f, MAX_SIZE / circle.width())
        val out = Bitmap.createBitmap((circle.width() * s).toInt(), (circle.height() * s).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.scale(s, s)
        canvas.clipPath(Path().apply { addOval(0f, 0f, circle.width(), circle.height(), Path.Direction.CW) })
        canvas.translate(-circle.left, -circle.top)
        canvas.drawBitmap(bmp, imageMatrix, null)
        return out
    }

    companion object {
        private const val MAX_SIZE = 360f
    }
}
