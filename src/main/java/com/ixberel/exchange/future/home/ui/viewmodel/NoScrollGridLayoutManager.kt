/*
 * Lays out RecyclerView items in a fixed four-column grid and returns false for scrolling on both
 * axes, so the layout manager never scrolls its items.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class NoScrollGridLayoutManager(context: Context) :
    GridLayoutManager(context, 4) {
    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
