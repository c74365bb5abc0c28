// Stand-in for BaseRecyclerViewAdapterHelper 3.x: drag to reorder through an ItemTouchHelper.
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemDragListener;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's module, this one has no swiping: isItemViewSwipeEnabled is fixed to false,
 * onSwiped is empty and no swipe listener can be set, so items move only by long-press drag.
 */
public class BaseDraggableModule {
    private final BaseQuickAdapter<?, ?> adapter;
    private boolean isDragEnabled;
    private OnItemDragListener mOnItemDragListener;
    private boolean longPress = true;
    private final ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() { return isDragEnabled && longPress; }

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
            // The library's drag listener also receives the target holder; here it gets only the
            // source holder and the two data positions.
            if (mOnItemDragListener != null) mOnItemDragListener.onItemDragMoving(from, f, t);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder vh, int direction) {}

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder vh, int state) {
            super.onSelectedChanged(vh, state);
            if (state == ItemTouchHelper.ACTION_STATE_DRAG && vh != null && mOnItemDragListener != null) mOnItemDragListener.onItemDragStart(vh, pos(vh));
        }

        @Override
        public void clearView(RecyclerView rv, RecyclerView.ViewHolder vh) {
            super.clearView(rv, vh);
            if (mOnItemDragListener != null) mOnItemDragListener.onItemDragEnd(vh, pos(vh));
        }
    });

    public BaseDraggableModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    private int pos(RecyclerView.ViewHolder vh) { return vh.getAdapterPosition() - adapter.getHeaderLayoutCount(); }

    public boolean isDragEnabled() { return isDragEnabled; }

    public void setDragEnabled(boolean on) { isDragEnabled = on; }

    public boolean isDragOnLongPressEnabled() { return longPress; }

    public void setDragOnLongPressEnabled(boolean on) { longPress = on; }

    public void setOnItemDragListener(OnItemDragListener listener) { mOnItemDragListener = listener; }

    public ItemTouchHelper getItemTouchHelper() { return helper; }

    public void attachToRecyclerView(RecyclerView rv) { helper.attachToRecyclerView(rv); }
}
