/*
 * Runs after the drag-end settle animation when the drag left the order unchanged. It opens the
 * long-press action for the recorded row, or schedules a list refresh when no valid row is
 * recorded, and then clears the pending press.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper

class DragEndAnimationListener(private val viewModel: FavoriteListVm) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!viewModel.isSearchActive && viewModel.isPressCanceled) {
            val position = viewModel.pressPosition
            // A pressPosition of -1, which DragListener stores when nothing is selected, fails
            // this range check and leads to a refresh after 2000 ms.
            if (position in 0 until (viewModel.marketAdapter.items.size)) {
                val pressedView = viewModel.pressedView
                // The long-press action runs only if a view was recorded and no popup or edit mode
                // started in the meantime.
                if (pressedView != null && !viewModel.isSearchActive && viewModel.isPressCanceled && !viewModel.isPopupBusy && !viewModel.isEditing) {
                    viewModel.onFavoItemLongPress(viewModel.marketAdapter, pressedView, viewModel.pressPosition)
                }
            } else {
                val runnable = FavoriteListRefresher(viewModel, 0)
                Handler(Looper.getMainLooper()).postDelayed(runnable, 2000)
            }
            viewModel.isPressCanceled = false
            viewModel.pressPosition = -1
        }
    }
}
