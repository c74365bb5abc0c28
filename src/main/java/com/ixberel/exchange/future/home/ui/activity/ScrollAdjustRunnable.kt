/*
 * Scrolls a tapped category's header to just below the sticky indicator in two posted steps. The
 * constructor that takes the activity first builds kind 0, which jumps with
 * scrollToPositionWithOffset and then posts the kind-1 instance. Kind 1 measures the gap that
 * remains and smooth-scrolls it away. It then posts BottomSpacerRunnable kind 2 after 500 ms to
 * clear isScrollingFromTabClick. The two public constructors differ only in parameter order, which
 * selects the kind.
 */
package com.ixberel.exchange.future.home.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixberel.exchange.R

/**
 * 滚动调整任务Runnable，处理Tab点击跳转后的两次滚动调整
 * altKind=0: 第一次调整滚动位置
 * 其他: 第二次调整滚动位置，之后延迟结束Tab点击滚动状态
 */
class ScrollAdjustRunnable private constructor(
    private val altKind: Int,
    private val layoutManager: LinearLayoutManager,
    private val position: Int,
    private val activity: AllFeaturesActivity
) : Runnable {

    /**
     * 构造函数
     * @param layoutManager 线性布局管理器
     * @param position 目标位置
     * @param activity AllFeaturesActivity实例
     */
    constructor(layoutManager: LinearLayoutManager, position: Int, activity: AllFeaturesActivity) : this(1, layoutManager, position, activity)
    constructor(activity: AllFeaturesActivity, layoutManager: LinearLayoutManager, position: Int) : this(0, layoutManager, position, activity)

    override fun run() {
        when (altKind) {
            0 -> { // 第一次调整：滚动到目标位置，并留出指示器高度和额外边距
                val indicatorHeight = activity.mBinding.indicator.height

                // The offset from the list's top is a dimension resource plus the indicator's
                // current height.
                layoutManager.scrollToPositionWithOffset(position, activity.resources.getDimensionPixelSize(2131166347) + indicatorHeight)

                // Posting lets the jump be laid out first, so findViewByPosition in kind 1 can
                // return the target view.
                activity.mFunctionListRecyclerView.post(ScrollAdjustRunnable(layoutManager, position, activity))
            }
            else -> { // 第二次调整：使用 smoothScrollBy 进行更精确的滚动
                val targetView = layoutManager.findViewByPosition(position)
                if (targetView != null) {
                    val currentHeader = targetView.findViewById<View>(R.id.tvSymbol)

                    if (currentHeader != null) {
                        val indicatorLocation = IntArray(2)
                        activity.mBinding.indicator.getLocationOnScreen(indicatorLocation)
                        val indicatorBottom = indicatorLocation[1] + activity.mBinding.indicator.height

                        val headerLocation = IntArray(2)
                        currentHeader.getLocationOnScreen(headerLocation)
                        val headerTop = headerLocation[1]

                        // Example: a header top at 420 and an indicator bottom at 400 give 20, and
                        // smoothScrollBy(0, 20) moves the header up onto the indicator; gaps of up
                        // to 2 px either way are left alone.
                        val distanceFromIndicator = headerTop - indicatorBottom

                        // 只有当距离差异超过2像素时才进行调整
                        if (kotlin.math.abs(distanceFromIndicator) > 2) {
                            // No scroll is made when the list cannot move further in the needed
                            // direction, such as at its end.
                            val canScrollDown = distanceFromIndicator > 0 && activity.mFunctionListRecyclerView.canScrollVertically(1)
                            val canScrollUp = distanceFromIndicator < 0 && activity.mFunctionListRecyclerView.canScrollVertically(-1)

                            if (canScrollDown || canScrollUp) {
                                // 使用 smoothScrollBy 进行滚动调整
                                activity.mFunctionListRecyclerView.smoothScrollBy(0, distanceFromIndicator)
                            }
                        }
                    }
                }

                // This is posted whether or not an adjustment happened, so the tab-click flag is
                // cleared after 500 ms.
                activity.mFunctionListRecyclerView.postDelayed(BottomSpacerRunnable(activity, 2), 500)
            }
        }
    }
}
