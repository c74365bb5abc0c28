// Stand-in for BaseRecyclerViewAdapterHelper 3.x: drag to reorder through an ItemTouchHelper. Short
// names kept as callers use them: field b drag enabled, field d drag listener, c long-press drag.
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemDragListener;

import java.util.Collections;
import java.util.List;

public class BaseDraggableModule {
    private final BaseQuickAdapter<?, ?> adapter;
    public boolean b;
    public OnItemDragListener d;
    private boolean longPress = true;
    private final ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() { return b && longPress; }

        @Override
        public boolean isItemViewSwipeEnabled() { return false; }

        @Override
        public int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder vh) {
            if (adapter.isFixedViewType(vh.getItemViewType())) return 0;
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            return from.getItemViewType() == to.getItemViewType();
        }

        @Override
        public void onMoved(RecyclerView rv, RecyclerView.ViewHolder from, int fromPos, RecyclerView.ViewHolder to, int toPos, int x, int y) {
            super.onMoved(rv, from, fromPos, to, toPos, x, y);
            int f = pos(from), t = pos(to);
            List<?> list = adapter.getData();
            if (f >= 0 && t >= 0 && f < list.size() && t < list.size()) {
                for (int i = f; i != t; i += f < t ? 1 : -1) Collections.swap(list, i, f < t ? i + 1 : i - 1);
                adapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
            }
            if (d != null) d.onItemDragMoving(from, f, t);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder vh, int direction) {}

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder vh, int state) {
            super.onSelectedChanged(vh, state);
            if (state == ItemTouchHelper.ACTION_STATE_DRAG && vh != null && d != null) d.onItemDragStart(vh, pos(vh));
        }

        @Override
        public void clearView(RecyclerView rv, RecyclerView.ViewHolder vh) {
            super.clearView(rv, vh);
            if (d != null) d.onItemDragEnd(vh, pos(vh));
        }
    });

    public BaseDraggableModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    private int pos(RecyclerView.ViewHolder vh) { return vh.getAdapterPosition() - adapter.getHeaderLayoutCount(); }

    public boolean isDragEnabled() { return b; }

    public void setDragEnabled(boolean on) { b = on; }

    public boolean isDragOnLongPressEnabled() { return longPress; }

    public void setDragOnLongPressEnabled(boolean on) { longPress = on; }

    public void c(boolean on) { setDragOnLongPressEnabled(on); }

    public ItemTouchHelper getItemTouchHelper() { return helper; }

    public void attachToRecyclerView(RecyclerView rv) { helper.attachToRecyclerView(rv); }
}
