// Stand-in for BaseRecyclerViewAdapterHelper 3.x: drag callbacks.
package com.chad.library.adapter.base.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty defaults here; the library declares these methods abstract.
 */
public interface OnItemDragListener {
    default void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {}

    default void onItemDragMoving(RecyclerView.ViewHolder source, int from, int to) {}

    default void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {}
}
