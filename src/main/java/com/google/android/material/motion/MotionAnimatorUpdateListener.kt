/*
 * Dispatches each ValueAnimator frame to a target chosen once by kind. Kinds 0 to 2 pass the
 * target and animator on to a static helper. Any other kind drives a marquee text view directly.
 * The target is cast again on every frame, so kind and target type must agree or the cast throws.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import com.google.android.material.progressindicator.DeterminateDrawable
import com.ixberel.exchange.views.definedSystemView.MarqueeTextView

// kind selects which target's update routine handles the animation frame.
class MotionAnimatorUpdateListener(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> MaterialMainContainerBackHelper.b(target as ClippableRoundedCornerLayout, animation)
            1 -> DrawerLayoutUtils.a(target as DrawerLayout, animation)
            2 -> DeterminateDrawable.b(target as DeterminateDrawable, animation)
            else -> {
                // The animator must produce Float values or this cast throws, and each value
                // becomes the marquee's scroll offset.
                val scrollOffset = animation.getAnimatedValue() as Float
                val view = target as MarqueeTextView
                view.scrollOffset = scrollOffset
                // invalidate schedules a redraw so the new offset shows on screen.
                view.invalidate()
            }
        }
    }

}
