// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the load-more state machine behind the footer.
// Short names kept as callers use them: fields a adapter, b listener, c next load allowed, f footer
// view, g enabled, h auto load; methods c position, e complete, f end, g fail, h enable, i listener.
package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseLoadMoreModule {
    public final BaseQuickAdapter<?, ?> a;
    public OnLoadMoreListener b;
    public boolean c = true;
    public BaseLoadMoreView f = BaseLoadMoreView.simple();
    public boolean g;
    public boolean h = true;
    private LoadMoreStatus status = LoadMoreStatus.Complete;
    private boolean endGone;
    private boolean ifNotFullPage = true;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        a = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        b = listener;
        setEnableLoadMore(true);
    }

    public void i(OnLoadMoreListener listener) { setOnLoadMoreListener(listener); }

    public boolean hasLoadMoreView() {
        return b != null && g && (status != LoadMoreStatus.End || !endGone) && !a.getData().isEmpty();
    }

    public int getLoadMoreViewPosition() {
        return a.hasEmptyView() ? -1 : a.getHeaderLayoutCount() + a.getData().size() + a.getFooterLayoutCount();
    }

    public int c() { return getLoadMoreViewPosition(); }

    public LoadMoreStatus getLoadMoreStatus() { return status; }

    public void setLoadMoreStatus(LoadMoreStatus s) { status = s; }

    public boolean isLoading() { return status == LoadMoreStatus.Loading; }

    public boolean isEnableLoadMore() { return g; }

    public void setEnableLoadMore(boolean on) {
        boolean had = hasLoadMoreView();
        g = on;
        boolean has = hasLoadMoreView();
        if (had && !has) a.notifyItemRemoved(getLoadMoreViewPosition());
        else if (!had && has) {
            status = LoadMoreStatus.Complete;
            a.notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public void h(boolean on) { setEnableLoadMore(on); }

    public boolean isAutoLoadMore() { return h; }

    public void setAutoLoadMore(boolean on) { h = on; }

    public boolean isEnableLoadMoreIfNotFullPage() { return ifNotFullPage; }

    public void setEnableLoadMoreIfNotFullPage(boolean on) { ifNotFullPage = on; }

    public BaseLoadMoreView getLoadMoreView() { return f; }

    public void setLoadMoreView(BaseLoadMoreView view) { f = view; }

    public void loadMoreComplete() {
        if (!hasLoadMoreView()) return;
        status = LoadMoreStatus.Complete;
        a.notifyItemChanged(getLoadMoreViewPosition());
        checkDisableLoadMoreIfNotFullPage();
    }

    public void e() { loadMoreComplete(); }

    public void loadMoreEnd() { loadMoreEnd(false); }

    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) return;
        endGone = gone;
        status = LoadMoreStatus.End;
        if (gone) a.notifyItemRemoved(getLoadMoreViewPosition());
        else a.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void f(boolean gone) { loadMoreEnd(gone); }

    public void loadMoreFail() {
        if (!hasLoadMoreView()) return;
        status = LoadMoreStatus.Fail;
        a.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void g() { loadMoreFail(); }

    public void loadMoreToLoading() {
        if (status == LoadMoreStatus.Loading) return;
        status = LoadMoreStatus.Loading;
        a.notifyItemChanged(getLoadMoreViewPosition());
        invokeLoadMore();
    }

    /** When loading more is off for lists that do not fill the screen, allow it again only once they do. */
    public void checkDisableLoadMoreIfNotFullPage() {
        if (ifNotFullPage) return;
        c = false;
        RecyclerView rv = a.k;
        if (rv == null) return;
        rv.post(() -> {
            RecyclerView.LayoutManager lm = rv.getLayoutManager();
            c = !(lm instanceof LinearLayoutManager)
                    || ((LinearLayoutManager) lm).findLastCompletelyVisibleItemPosition() + 1 != a.getItemCount()
                    || ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition() != 0;
        });
    }

    /** Called by the adapter when the footer holder is made: a tap retries after a failure or loads the next page. */
    public void setupViewHolder(BaseViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete) loadMoreToLoading();
        });
    }

    /** Called by the adapter on every bind: reaching the end of the list asks for the next page. */
    public void autoLoadMore(int position) {
        if (h && hasLoadMoreView() && position >= a.getItemCount() - 1 && status == LoadMoreStatus.Complete && c)
            invokeLoadMore();
    }

    /** New data: loading more is possible again. */
    public void reset() {
        if (b == null) return;
        g = true;
        status = LoadMoreStatus.Complete;
    }

    private void invokeLoadMore() {
        status = LoadMoreStatus.Loading;
        RecyclerView rv = a.k;
        if (rv != null) rv.post(() -> { if (b != null) b.onLoadMore(); });
        else if (b != null) b.onLoadMore();
    }
}
