package com.ixberel.exchange.future.home.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Pages fade out within half a page width of the centre instead of a full page.
 */
class FadeTransitionTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // 当页面在屏幕中心时，透明度为1.0
        // 当页面左移超过 -1.0 或右移超过 1.0 时，透明度为0.0 (完全消失)
        // 在中间过渡区间，透明度线性变化

        when {
            position < -1 -> { // 页面在左侧完全离屏
                page.alpha = 0f
            }
            position <= 0 -> { // 页面正在从中心移动到左侧 (页面逐渐消失)
                // E.g. position -0.25 gives alpha 1 + (-0.25 * 2) = 0.5.
                page.alpha = 1 + position * 2 // 示例：当 position = -0.5, alpha = 1 + (-0.5 * 2) = 0.0
            }
            position <= 1 -> { // 页面正在从中心移动到右侧 (当前页面逐渐消失，右侧页面逐渐显现)
                page.alpha = 1 - position * 2 // 示例：当 position = 0.5, alpha = 1 - (0.5 * 2) = 0.0
            }
            else -> { // 页面在右侧完全离屏
                page.alpha = 0f
            }
        }
    }
}
