// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the load-more state machine behind the footer.
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseLoadMoreModule {
    public final BaseQuickAdapter<?, ?> baseQuickAdapter;
    public OnLoadMoreListener mLoadMoreListener;
    public boolean mNextLoadEnable = true;
    private BaseLoadMoreView loadMoreView = BaseLoadMoreView.simple();
    private boolean enableLoadMore;
    private boolean autoLoadMore = true;
    private LoadMoreStatus status = LoadMoreStatus.Complete;
    private boolean endGone;
    private boolean ifNotFullPage = true;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        baseQuickAdapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        setEnableLoadMore(true);
    }

    public boolean hasLoadMoreView() {
        return mLoadMoreListener != null && enableLoadMore && (status != LoadMoreStatus.End || !endGone) && !baseQuickAdapter.getData().isEmpty();
    }

    public int getLoadMoreViewPosition() {
        return baseQuickAdapter.hasEmptyView() ? -1 : baseQuickAdapter.getHeaderLayoutCount() + baseQuickAdapter.getData().size() + baseQuickAdapter.getFooterLayoutCount();
    }

    public LoadMoreStatus getLoadMoreStatus() { return status; }

    public void setLoadMoreStatus(LoadMoreStatus s) { status = s; }

    public boolean isLoading() { return status == LoadMoreStatus.Loading; }

    public boolean isEnableLoadMore() { return enableLoadMore; }

    public void setEnableLoadMore(boolean on) {
        boolean had = hasLoadMoreView();
        enableLoadMore = on;
        boolean has = hasLoadMoreView();
        if (had && !has) baseQuickAdapter.notifyItemRemoved(getLoadMoreViewPosition());
        else if (!had && has) {
            status = LoadMoreStatus.Complete;
            baseQuickAdapter.notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public boolean isAutoLoadMore() { return autoLoadMore; }

    public void setAutoLoadMore(boolean on) { autoLoadMore = on; }

    public boolean isEnableLoadMoreIfNotFullPage() { return ifNotFullPage; }

    public void setEnableLoadMoreIfNotFullPage(boolean on) { ifNotFullPage = on; }

    public BaseLoadMoreView getLoadMoreView() { return loadMoreView; }

    public void setLoadMoreView(BaseLoadMoreView view) { loadMoreView = view; }

    public void loadMoreComplete() {
        if (!hasLoadMoreView()) return;
        status = LoadMoreStatus.Complete;
        baseQuickAdapter.notifyItemChanged(getLoadMoreViewPosition());
        checkDisableLoadMoreIfNotFullPage();
    }

    public void loadMoreEnd() { loadMoreEnd(false); }

    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) return;
        endGone = gone;
        status = LoadMoreStatus.End;
        if (gone) baseQuickAdapter.notifyItemRemoved(getLoadMoreViewPosition());
        else baseQuickAdapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreFail() {
        if (!hasLoadMoreView()) return;
        status = LoadMoreStatus.Fail;
        baseQuickAdapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreToLoading() {
        if (status == LoadMoreStatus.Loading) return;
        status = LoadMoreStatus.Loading;
        baseQuickAdapter.notifyItemChanged(getLoadMoreViewPosition());
        invokeLoadMore();
    }

    /** When loading more is off for lists that do not fill the screen, allow it again only once they do. */
    public void checkDisableLoadMoreIfNotFullPage() {
        if (ifNotFullPage) return;
        mNextLoadEnable = false;
        RecyclerView rv = baseQuickAdapter.getRecyclerView();
        if (rv == null) return;
        rv.post(() -> {
            RecyclerView.LayoutManager lm = rv.getLayoutManager();
            // Any layout manager other than LinearLayoutManager, or none, turns loading back on
            // here; the library also measures staggered grids, checks after a short delay rather
            // than on the next frame, and otherwise leaves loading off.
            mNextLoadEnable = !(lm instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) lm).findLastCompletelyVisibleItemPosition() + 1 != baseQuickAdapter.getItemCount()
                    || ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition() != 0;
        });
    }

    /** Called by the adapter when the footer holder is made: a tap retries after a failure or loads the next page. */
    public void setupViewHolder(BaseViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            // The library has an option that lets a tap on the End footer load again; this stub
            // has none, so taps in the End and Loading states do nothing.
            if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete) loadMoreToLoading();
        });
    }

    /** Called by the adapter on every bind: reaching the end of the list asks for the next page. */
    public void autoLoadMore(int position) {
        // The threshold is fixed at the last item here; the library has a settable pre-load
        // number, 1 by default, that can start loading earlier.
        if (autoLoadMore && hasLoadMoreView() && position >= baseQuickAdapter.getItemCount() - 1 && status == LoadMoreStatus.Complete && mNextLoadEnable)
            invokeLoadMore();
    }

    /** New data: loading more is possible again. */
    public void reset() {
        if (mLoadMoreListener == null) return;
        enableLoadMore = true;
        status = LoadMoreStatus.Complete;
    }

    private void invokeLoadMore() {
        status = LoadMoreStatus.Loading;
        RecyclerView rv = baseQuickAdapter.getRecyclerView();
        if (rv != null) rv.post(() -> { if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(); });
        else if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore();
    }
}
