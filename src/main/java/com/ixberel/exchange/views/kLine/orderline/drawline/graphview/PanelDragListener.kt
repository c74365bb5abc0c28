/*
 * Moves a panel by finger drags while keeping it inside a box of mViewWidth by mViewheight. The
 * four Ref.FloatRef holders come from outside and keep their values between events. A down event
 * records the panel's current position and the raw touch point. Each later move adds the raw step
 * since the previous event to the stored position, clamps it and applies it to the panel. Raw
 * coordinates are screen based, so moving the panel does not change the offsets being measured.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview

import android.view.MotionEvent
import android.view.View

import kotlin.jvm.internal.Ref

class PanelDragListener(
    val startViewX: Ref.FloatRef,
    val panel: DrawingToolPanel,
    val startViewY: Ref.FloatRef,
    val lastRawX: Ref.FloatRef,
    val lastRawY: Ref.FloatRef
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startViewX.element = panel.getX()
                startViewY.element = panel.getY()
                lastRawX.element = event.rawX
                lastRawY.element = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val rawX = event.rawX
                val rawY = event.rawY

                // The step is measured from the previous event, not from the down point, so the
                // moves add up one by one; a last raw X of 100 and a current raw X of 112 move the
                // panel 12 px right.
                val offsetX = rawX - lastRawX.element
                val offsetY = rawY - lastRawY.element

                startViewX.element += offsetX
                startViewY.element += offsetY

                // Clamps X to the range 0 to mViewWidth minus the panel width: with 1080 and 300,
                // an X of 900 becomes 780 and an X of -5 becomes 0.
                if (startViewX.element < 0) {
                    startViewX.element = 0f
                } else if (startViewX.element > (panel.mViewWidth - panel.getWidth())) {
                    startViewX.element = (panel.mViewWidth - panel.getWidth()).toFloat()
                }
                if (startViewY.element < 0) {
                    startViewY.element = 0f
                } else if (startViewY.element > (panel.mViewheight - panel.getHeight())) {
                    startViewY.element = (panel.mViewheight - panel.getHeight()).toFloat()
                }
                panel.setX(startViewX.element)
                panel.setY(startViewY.element)
                panel.invalidate()

                // Saves this event's raw point, so the next move measures only its own step.
                lastRawX.element = rawX
                lastRawY.element = rawY
            }

            MotionEvent.ACTION_UP -> {
                if (event.x < 0) {
                    lastRawX.element = 0f
                } else if (event.x > (panel.mViewWidth - panel.getWidth())) {
                    lastRawX.element = (panel.mViewWidth - panel.getWidth()).toFloat()
                }
                if (event.y < 0) {
                    lastRawY.element = 0f
                } else if (event.y > (panel.mViewheight - panel.getHeight())) {
                    lastRawY.element = (panel.mViewheight - panel.getHeight()).toFloat()
                }
            }

            else -> return false
        }
        // Returning true for down, move and up takes the gesture, so its later events keep coming
        // here; every other action returns false.
        return true
    }
}
