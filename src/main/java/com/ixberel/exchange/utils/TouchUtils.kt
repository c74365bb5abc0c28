package com.ixberel.exchange.utils

import android.view.MotionEvent
import android.view.View
import com.ixberel.exchange.future.widget.FloatWindowAction
import com.ixberel.exchange.future.widget.MarketFloatWindowService
import kotlin.math.abs

/**
 * Holder for a drag's moving flag and start coordinates; onTouch drags the floating market window
 * with them.
 */
class TouchUtils() {
    var isMoving = false
    var startX = 0.0f
    var startY = 0.0f

    /**
     * Moves the service's overlay with the finger once it has left a 10px slop, and on release
     * snaps it to the nearer horizontal edge. A tap that never moves expands the collapsed logo.
     */
    fun onTouch(view: View, event: MotionEvent, service: MarketFloatWindowService): Boolean {
        val params = service.layoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isMoving = false
                startX = event.rawX
                startY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - startX
                val dy = event.rawY - startY
                if (isMoving || abs(dx) > 10 || abs(dy) > 10) {
                    isMoving = true
                    params.x += dx.toInt()
                    params.y += dy.toInt()
                    startX = event.rawX
                    startY = event.rawY
                    service.windowManager.updateViewLayout(view, params)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isMoving) {
                val border = if (params.x + view.width / 2 < service.displayMetrics.widthPixels / 2) 1 else 2
                service.updateLayout(service.windowManager, params, view, border)
                isMoving = false
            } else if (event.action == MotionEvent.ACTION_UP) {
                // A tap on the collapsed logo opens the list again.
                FloatWindowAction(service, 0).invoke()
            }
        }
        return true
    }
}
