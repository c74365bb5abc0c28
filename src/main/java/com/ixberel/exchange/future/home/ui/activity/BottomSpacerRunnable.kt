/*
 * Runs one of four steps on the UI thread, chosen by altKind, to keep a trailing spacer row in the
 * category list and to coordinate list scrolling with the indicator. Kind 0 measures the distance
 * from the indicator's screen bottom to the screen bottom. It then rebuilds the adapter list
 * ending in one BottomSpacerItem of that height. Kind 1 only reposts kind 0 on the RecyclerView.
 * Kind 2 is posted by ScrollAdjustRunnable to clear isScrollingFromTabClick. Any other kind syncs
 * the indicator only while that flag is false.
 */
package com.ixberel.exchange.future.home.ui.activity

import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.future.home.ui.adapter.CategoryListItem

/**
 * 底部间距Runnable，处理底部间距的计算和设置逻辑
 * altKind=0: 计算并设置底部间距
 * altKind=1: 延迟计算底部间距
 * altKind=2: 结束Tab点击滚动状态
 * 其他: 非Tab点击滚动时同步指示器
 */
class BottomSpacerRunnable(
    private val activity: AllFeaturesActivity,
    private val altKind: Int
) : Runnable {

    override fun run() {
        when (altKind) {
            0 -> { // 计算并设置底部间距
                try {
                    val indicatorLocation = IntArray(2)
                    activity.mBinding.indicator.getLocationOnScreen(indicatorLocation)
                    val indicatorBottom = indicatorLocation[1] + activity.mBinding.indicator.height

                    val screenHeight = activity.resources.displayMetrics.heightPixels
                    // Example: a 2400 px screen with the indicator's top at 300 and a height of
                    // 100 gives indicatorBottom 400 and availableHeight 2000, which becomes the
                    // spacer height because the threshold is 0.
                    val availableHeight = screenHeight - indicatorBottom

                    if (availableHeight <= 0) {
                        // When there is no room below the indicator, sizing is retried: kind 1
                        // runs after 100 ms and posts kind 0 again, so this can repeat until the
                        // height is positive.
                        activity.mFunctionListRecyclerView.postDelayed(BottomSpacerRunnable(activity, 1), 100)
                        return
                    }

                    // 阈值（dp），可用高度减去阈值后作为底部空白高度
                    val minThresholdDp = 0f
                    val density = activity.resources.displayMetrics.density
                    val minThresholdPx = (minThresholdDp * density).toInt()
                    // 仅当可用高度大于阈值时才添加底部空白
                    val bottomSpacerHeight = (availableHeight - minThresholdPx).coerceAtLeast(0)

                    // The ViewModel's current value is copied before the removal and append below,
                    // and a null value starts from an empty list.
                    val currentItems = (activity.viewModel.categoryList.value?.let { ArrayList(it) }
                        ?: arrayListOf<CategoryListItem>())

                    // 移除之前可能存在的底部间距项
                    if (currentItems.lastOrNull() is CategoryListItem.BottomSpacerItem) {
                        // Only a spacer in last position is removed, so repeated runs leave at
                        // most one trailing spacer instead of stacking them.
                        currentItems.removeAt(currentItems.size - 1)
                    }

                    // 添加新的底部间距项
                    if (bottomSpacerHeight > 0) {
                        currentItems.add(CategoryListItem.BottomSpacerItem(bottomSpacerHeight))

                        // 确保 adapter 的 items 与我们刚构建的列表同步
                        activity.mCategoryAdapter.items = currentItems
                        // The adapter gets the rebuilt list directly, and categoryList itself is
                        // not updated here.
                        activity.mCategoryAdapter.notifyDataSetChanged()
                    } else {
                        // 没有底间距时也要同步一次列表，避免空白项残留
                        activity.mCategoryAdapter.items = currentItems
                        activity.mCategoryAdapter.notifyDataSetChanged()
                    }

                } catch (e: Exception) {
                    LogUtil.logError("AllFeaturesActivity calculateAndSetBottomSpacer", e)
                }
            }
            1 -> { // 延迟计算底部间距
                activity.mFunctionListRecyclerView.post(BottomSpacerRunnable(activity, 0))
            }
            2 -> {
                activity.isScrollingFromTabClick = false
            }
            else -> { // 非Tab点击滚动时同步指示器
                if (!activity.isScrollingFromTabClick) {
                    activity.syncIndicatorWithList()
                }
            }
        }
    }
}
