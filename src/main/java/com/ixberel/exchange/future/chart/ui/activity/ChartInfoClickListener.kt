/*
 * Handles clicks on the chart info screen, with the action code given at construction choosing
 * what a click does. Action 0 posts a coin-selection event and hides the chart panels. Action 1
 * captures the visible window as a bitmap and opens a share dialog for it. Any other value acts as
 * back: on large screens it toggles the activity's fullscreen flag behind a 200 ms animation, and
 * elsewhere it finishes the activity.
 */
package com.ixberel.exchange.future.chart.ui.activity

import com.ixberel.exchange.future.chart.ui.manager.ChartBoardManager
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.future.chart.ui.manager.ChartGuidelineAnimationListener
import com.ixberel.exchange.future.market.ui.fragment.CoinSelectionWithMarketFragment
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.widget.popwindows.fullWindowPop.ShareKLineDialog

/**
 * The action is not checked, so any value other than 0 or 1 falls through to the back branch.
 */
class ChartInfoClickListener(
    private val activity: ChartInfoAct,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> { // chart selector click
                activity.eventManager.postEvent(
                    TradeSelectCoinEvent(
                        ChartInfoAct::class.java,
                        ChartInfoAct::class.java.name
                    ).apply {
                        // Falls back to Perpetual when no instrument is selected or its kind_2 is
                        // null.
                        instrumentKind = activity.selectedInstrument?.kind_2 ?: InstrumentKind.Perpetual
                        // Only fromMode 2 makes the list searchable, and only fromMode 3 shows
                        // balances, so other modes get neither.
                        searchable = activity.fromMode == 2
                        favoritesOnly = true
                        showBalance = activity.fromMode == 3
                        callback = ChartInfoActCallback(activity, 7)
                    }
                )
                activity.stubBinding?.let {
                    ChartBoardManager.hidePanels(it)
                }
            }
            1 -> { // share icon click
                // Chart selection and board items are cleared before the capture, so they stay out
                // of the shared image.
                activity.stubBinding?.chartView?.clearChartSelection()
                activity.chartBoardManager.items.forEach { it.visibility = View.GONE }
                val window = activity.window
                val activityView = window.decorView
                activityView.buildDrawingCache()
                val rect = Rect()
                activityView.getWindowVisibleDisplayFrame(rect)
                // The top of the visible frame marks where the crop starts, which leaves out the
                // area above it.
                val topY = rect.top
                val displayWidth = activityView.width
                val displayHeight = activityView.height
                activityView.isDrawingCacheEnabled = true
                // Crops from the top of the visible frame to the window bottom. For example, a
                // 1080x2340 window with topY 72 gives a 1080x2268 image. The drawing cache must
                // be at least this size, or createBitmap throws.
                val croppedBitmap = Bitmap.createBitmap(activityView.drawingCache, 0, topY, displayWidth, displayHeight - topY)
                activityView.destroyDrawingCache()
                ShareKLineDialog(croppedBitmap, ChartInfoActShareKLineCallback(activity)).show(activity.supportFragmentManager, "")
            }
            else -> { // standard activity back
                if (XWindowManager.isLargeScreen(activity)) {
                    activity.hideKeyboard()
                    val binding = activity.binding
                    val fullscreen = activity.isFullscreen
                    // The range runs one way or the other from the current flag. When not
                    // fullscreen it runs 0.35 down to 0, and the flag then becomes true.
                    val animator = ValueAnimator.ofFloat(
                        if (fullscreen) 0.0f else 0.35f,
                        if (fullscreen) 0.35f else 0.0f
                    ).apply {
                        duration = 200L
                        addUpdateListener(ChartGuidelineAnimationListener(binding, ChartInfoActCallback(activity, 15), ChartInfoActTask(activity, 3)))
                        start()
                    }
                    (activity.currentFragment as? CoinSelectionWithMarketFragment)?.clearSearchInput()
                    // The flag flips as soon as the animation starts, not when it ends, so a quick
                    // second click reads the new state.
                    activity.isFullscreen = !fullscreen
                } else {
                    activity.hideKeyboard()
                    // When isLastActivity reports true, the main screen is opened after finishing.
                    // Otherwise the activity only finishes.
                    if (CommonUtilsOfSystem.isLastActivity(activity)) {
                        activity.finish()
                        MainNavigator.openMain(activity)
                    } else {
                        activity.finish()
                    }
                }
            }
        }
    }
}
