/*
 * Shows the banner's marquee lines one at a time, handing finished, clicked and newly visible
 * items back to the owning TradePromotionBar. Each instance is a function object whose
 * callbackType, fixed at construction, picks one of four handlers. They share state on bar:
 * barList, currentIndex, needScrollMap, currentMarquee and bannerAdapter. The need-scroll check
 * must run first, because it fills needScrollMap. The scroll-complete handler later reads that map
 * to choose how long to wait before the next item.
 */
package com.ixberel.exchange.views

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.utils.UiTaskRunnable
import com.ixberel.exchange.views.definedSystemView.MarqueeTextView

/**
 * 跑马灯回调类，按类型处理滚动完成、点击、可见性变化和是否需要滚动的检查
 */
class TradePromotionBarCallback(
    private val bar: TradePromotionBar,
    private val callbackType: Int
) : (Int, MarqueeTextView) -> Unit {
    
    /**
     * Types 0, 1 and 2 map to their own handlers, and any other value (3, -1, and so on) falls
     * through to the need-scroll check.
     */
    override fun invoke(position: Int, marqueeView: MarqueeTextView) {
        when (callbackType) {
            0 -> handleScrollComplete(position, marqueeView)
            1 -> handleItemClick(position)
            2 -> handleVisibilityChanged(position, marqueeView)
            else -> handleNeedScrollCheck(position, marqueeView)
        }
    }
    
    /**
     * 滚动完成回调处理
     */
    private fun handleScrollComplete(position: Int, marqueeView: MarqueeTextView) {
        // BannerViewPager传递的是RecyclerView的position，需要映射到实际位置
        val realPosition = bar.bannerAdapter?.getRealPosition(position) ?: position
        // Positions from the pager are mapped to barList indices, so with a looping adapter
        // several raw positions can reduce to the same real index.
        LogUtil.logDebug(
            "TradePromotionBar",
            "handleScrollComplete: realPosition=$realPosition, currentIndex=${bar.currentIndex}"
        )
        // 如果播放完毕，重置并等待
        if (realPosition == bar.currentIndex) {
            // A finish reported by any page other than currentIndex does nothing, so only the page
            // currently shown schedules the next step.
            marqueeView.resetMarquee()
            // 检查当前banner是否需要滚动
            val needScroll = bar.needScrollMap[realPosition] ?: false
            // 需要滚动时等待 2 秒，否则等待 15 秒
            val delay = if (needScroll) 2000L else 15000L
            
            // A missing map entry counts as false, so an unchecked item waits 15000 ms. With one
            // item, UiTaskRunnable gets the view itself. With several, TradePromotionBarTask gets
            // realPosition so it can work out what comes next.
            if(bar.barList.size == 1){
                // 只有一个banner时交给单独的任务处理
                Handler(Looper.getMainLooper()).postDelayed(
                    UiTaskRunnable(1, bar, marqueeView),
                    delay
                )
            }else {
                Handler(Looper.getMainLooper()).postDelayed(
                    TradePromotionBarTask(bar, realPosition, 0),
                    delay
                )
            }
        }
    }
    
    /**
     * Item点击回调处理
     */
    private fun handleItemClick(position: Int) {
        // The position is used as given, without getRealPosition. An out-of-range index or a null
        // url makes the click do nothing.
        val barItem = bar.barList.getOrNull(position)
        barItem?.url?.let { bar.onClick?.invoke(it) }
    }
    
    /**
     * 可见性变化回调处理
     */
    private fun handleVisibilityChanged(position: Int, marqueeView: MarqueeTextView) {
        // BannerViewPager传递的是RecyclerView的position，需要映射到实际位置
        val realPosition = bar.bannerAdapter?.getRealPosition(position) ?: position
        
        // Only the view for currentIndex is stored in currentMarquee and started, so off-screen
        // bound copies stay still.
        if (bar.currentIndex == realPosition) {
            bar.currentMarquee = marqueeView
            marqueeView.startMarquee()
        }
    }
    
    /**
     * 检查是否需要滚动的回调处理
     */
    private fun handleNeedScrollCheck(position: Int, marqueeView: MarqueeTextView) {
        // 检查当前banner是否需要滚动，并保存到map中
        // BannerViewPager传递的是RecyclerView的position，需要映射到实际位置
        val realPosition = bar.bannerAdapter?.getRealPosition(position) ?: position
        
        // 计算当前banner是否需要滚动
        val item = bar.barList.getOrNull(realPosition)
        // A missing item or null barInfo gives empty text, which is recorded as needing no scroll.
        val text = item?.barInfo ?: ""
        val needScroll = if (text.isNotEmpty()) {
            // Before layout the width can still be 0, which gives maxWidth <= 0 and needScroll
            // false.
            val maxWidth = marqueeView.width - marqueeView.paddingLeft - marqueeView.paddingRight
            if (maxWidth > 0) {
                // The measurement uses a copy of the view's paint with its text size and typeface,
                // so the width matches what will be drawn and the view's own paint is left
                // untouched.
                val textWidth99 = Paint(marqueeView.paint).apply {
                    textSize = marqueeView.textSize
                    typeface = marqueeView.typeface
                }.measureText(text)
                
                // There is a 1 px tolerance: with maxWidth 300, a text width of 300.8 does not
                // scroll and 301.5 does.
                val willScroll = textWidth99 > maxWidth + 1f
                LogUtil.logDebug("TradePromotionBar", "checkNeedScroll: textLength=${text.length}, textWidth=$textWidth99, availableWidth=$maxWidth, needScroll=$willScroll")
                willScroll
            } else {
                false
            }
        } else {
            false
        }
        
        // 保存到map中，使用实际位置作为key
        bar.needScrollMap[realPosition] = needScroll
        // The entry is keyed by real position, which is the key handleScrollComplete uses when it
        // reads the map.
        LogUtil.logDebug("TradePromotionBar", "onNeedScrollCheck: position=$position, realPosition=$realPosition, needScroll=$needScroll")
    }
}
