/*
 * Turns pinch gestures into image-matrix scaling while favor is true. Otherwise touches go to the
 * normal image view. scale tracks the total zoom, which stays between 1 and maxScale.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that can be pinch-zoomed (between 1x and the max scale) while [favor] is true.
 */
class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var favor = false
    private var maxScale = 3f
    private var scale = 1f
    private val zoomMatrix = Matrix()
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            // Each step applies only the ratio to the clamped target. At scale 2.5 with a maximum
            // of 3, a pinch factor of 1.5 gives target 3 and factor 1.2.
            val target = (scale * d.scaleFactor).coerceIn(1f, maxScale)
            val factor = target / scale
            scale = target
            if (scaleType != ScaleType.MATRIX) {
                // On the first zoom the matrix from the current scale type is copied, so switching
                // to MATRIX keeps the image where it was.
                zoomMatrix.set(imageMatrix)
                scaleType = ScaleType.MATRIX
            }
            zoomMatrix.postScale(factor, factor, d.focusX, d.focusY)
            imageMatrix = zoomMatrix
            return true
        }
    })

    fun setMaxScale(max: Float) {
        maxScale = max
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!favor) return super.onTouchEvent(event)
        // While zoom is on, every event is consumed and the base view's own touch handling, such
        // as clicks, is skipped.
        detector.onTouchEvent(event)
        return true
    }
}
