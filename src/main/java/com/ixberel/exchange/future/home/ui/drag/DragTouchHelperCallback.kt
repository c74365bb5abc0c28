/*
 * Supplies an ItemTouchHelper callback that reports vertical drag flags but leaves long-press
 * drag, swiping, moving and dropping disabled, so a drag can only start through an explicit
 * startDrag call. The RecyclerView seen in getMovementFlags is kept so that, once the helper goes
 * idle, a pending autoScrollRunnable can be removed from it and cleared.
 */
package com.ixberel.exchange.future.home.ui.drag

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragTouchHelperCallback : ItemTouchHelper.Callback() {
    private var recyclerView: RecyclerView? = null

    private var autoScrollRunnable: AutoScrollRunnable? = null

    class AutoScrollRunnable : Runnable {
        override fun run() {
            throw NullPointerException()
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Stored so onSelectedChanged can later remove pending callbacks from this list.
        this.recyclerView = recyclerView
        // 第一个参数是上下可拖拽，第二个是左右滑动，这里允许上下拖拽
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false here and in onMove means no target swap happens and the adapter order is
        // left unchanged.
        return false
    }

    // 不开启长按拖拽
    override fun isLongPressDragEnabled() = false

    // 不开启滑动
    override fun isItemViewSwipeEnabled() = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(holder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && holder != null) {
            throw NullPointerException()
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            if (holder != null) {
                throw NullPointerException()
            }
            // With no runnable pending, the elvis return leaves the method before touching the
            // list.
            recyclerView?.removeCallbacks(autoScrollRunnable ?: return)
            autoScrollRunnable = null
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        throw NullPointerException()
    }

    companion object {
        const val autoScrollStep = 0
    }

}
