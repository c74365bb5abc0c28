/*
 * Logs the request, registers a one-shot scroll listener, then starts a LinearSmoothScroller; the
 * listener fires onComplete when the list next becomes idle.
 */
package com.ixberel.exchange.future.home.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.base.util.LogUtil

/** Scrolls the function list so a category header sits at the top, then reports when the list stops. */
object SmoothScrollHelper {
    fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        targetPosition: Int,
        targetCategoryIndex: Int,
        onComplete: () -> Unit
    ) {
        LogUtil.logMessage("SmoothScrollHelper: scroll to $targetPosition for category $targetCategoryIndex")
        // Added before the scroll starts so the idle transition at its end is not missed.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Removed on the first idle state, so onComplete runs once per call.
                    recyclerView.removeOnScrollListener(this)
                    onComplete()
                }
            }
        })
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // SNAP_TO_START aligns the target item's top with the list's top.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        scroller.targetPosition = targetPosition
        layoutManager.startSmoothScroll(scroller)
    }
}
