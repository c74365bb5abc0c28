/*
 * Fades ViewPager2 pages according to their scroll offset and hides any page more than one page
 * away.
 */
package com.ixberel.exchange.future.home.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class FadePageTransformer : ViewPager2.PageTransformer {
    companion object {
        private const val MIN_ALPHA = 0f
        private const val MAX_ALPHA = 1f
    }

    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 || position > 1 -> {                                // 仅在左边一页和右边一页的情况下做切换动画
                page.alpha = MIN_ALPHA
            }

            // Left neighbour: an offset of -0.5 gives alpha 0, and an offset of 0 gives 1.
            position <= 0 -> {
                page.alpha = 2 * position + (1 + MIN_ALPHA)
            }

            // Right neighbour, mirrored: an offset of 0.5 gives alpha 0.
            position <= 1 -> {
                page.alpha = 1.0f - 2 * position
            }
        }
    }
}
