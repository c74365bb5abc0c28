/*
 * Only onLayoutChildren is wrapped; other layout-manager calls go straight to LinearLayoutManager.
 */
package com.ixberel.exchange.widget

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** LinearLayoutManager that logs, instead of crashing on, RecyclerView's inconsistency during layout. */
class SafeLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Only IndexOutOfBoundsException is caught, so any other exception still reaches the
        // caller. A caught one ends this layout pass where super threw.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("#Exception#", "onLayoutChildren", e)
        }
    }
}
