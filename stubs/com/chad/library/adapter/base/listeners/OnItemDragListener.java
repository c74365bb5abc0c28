// Stand-in for BaseRecyclerViewAdapterHelper 3.x: drag callbacks. Callers implement either the full
// names or the short ones (b = start, c = moving, a = end); the full names forward to the short ones.
package com.chad.library.adapter.base.listeners;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    default void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) { b(viewHolder, pos); }

    default void onItemDragMoving(RecyclerView.ViewHolder source, int from, int to) { c(source, from, to); }

    default void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) { a(viewHolder, pos); }

    default void a(RecyclerView.ViewHolder viewHolder, int pos) {}

    default void b(RecyclerView.ViewHolder viewHolder, int pos) {}

    default void c(RecyclerView.ViewHolder source, int from, int to) {}
}
