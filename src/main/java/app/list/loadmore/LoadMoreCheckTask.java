package app.list.loadmore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/**
 * Runnable that may set c on the module to true. Constructor argument order picks the branch:
 * (layoutManager, module) takes the staggered grid path, (module, layoutManager) the linear path.
 * The layout manager must match, or the cast throws.
 */
public final class LoadMoreCheckTask implements Runnable {
    public final BaseLoadMoreModule loadMoreModule;
    public final RecyclerView.LayoutManager layoutManager;
    public final int kind;

    public LoadMoreCheckTask(RecyclerView.LayoutManager lm, BaseLoadMoreModule module) {
        this.kind = 1;
        this.layoutManager = lm;
        this.loadMoreModule = module;
    }

    public LoadMoreCheckTask(BaseLoadMoreModule module, RecyclerView.LayoutManager lm) {
        this.kind = 0;
        this.loadMoreModule = module;
        this.layoutManager = lm;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LinearLayoutManager lm = (LinearLayoutManager) this.layoutManager;
                int last = lm.findLastCompletelyVisibleItemPosition();
                // With 10 items all fully visible, last is 9 and first is 0, so mNextLoadEnable stays as it is.
                // If item 9 is cut off, mNextLoadEnable becomes true.
                int total = loadMoreModule.baseQuickAdapter.getItemCount();
                // Re-enable when the list does not fit completely on one screen.
                if (last + 1 != total || lm.findFirstCompletelyVisibleItemPosition() != 0) {
                    loadMoreModule.mNextLoadEnable = true;
                }
                return;
            }
            default: {
                StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) this.layoutManager;
                int[] positions = new int[lm.getSpanCount()];
                lm.findLastCompletelyVisibleItemPositions(positions);
                // Starting at -1 means spans reporting no fully visible item (-1) never win. With
                // an empty adapter, pos + 1 is 0, equal to the count, so mNextLoadEnable is left untouched.
                int pos = -1;
                if (positions.length != 0) {
                    for (int position : positions) {
                        if (position > pos) {
                            pos = position;
                        }
                    }
                }
                // Unlike the linear path, only the last item is checked here, not whether the
                // first item is fully visible.
                if (pos + 1 == loadMoreModule.baseQuickAdapter.getItemCount()) {
                    return;
                }
                loadMoreModule.mNextLoadEnable = true;
                return;
            }
        }
    }
}
