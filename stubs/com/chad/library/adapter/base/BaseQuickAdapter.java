// Stand-in for BaseRecyclerViewAdapterHelper 3.x: a RecyclerView adapter that holds the data list,
// inflates one item layout, binds through convert, dispatches item / child / long clicks and shows
// header, footer, empty and load-more views.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.listeners.OnItemChildClickListener;
import com.chad.library.adapter.base.listeners.OnItemClickListener;
import com.chad.library.adapter.base.listeners.OnItemLongClickListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int HEADER_VIEW = 0x10000111, LOAD_MORE_VIEW = 0x10000222, FOOTER_VIEW = 0x10000333, EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RecyclerView recyclerView;
    private OnItemLongClickListener longClick;
    private final LinkedHashSet<Integer> childClickIds = new LinkedHashSet<>();
    private LinearLayout header, footer;
    private FrameLayout empty;
    private boolean useEmpty = true;
    private DiffUtil.ItemCallback<T> diffCallback;
    private BaseLoadMoreModule loadMore;
    private BaseDraggableModule drag;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
        if (this instanceof LoadMoreModule) loadMore = ((LoadMoreModule) this).addLoadMoreModule(this);
        if (this instanceof DraggableModule) drag = ((DraggableModule) this).addDraggableModule(this);
    }

    public BaseQuickAdapter(int layoutResId) { this(layoutResId, null); }

    public BaseQuickAdapter() { this(0, null); }

    // ---- binding, to be overridden ----

    /** Binds one item; adapters override this. */
    protected void convert(VH holder, T item) {}

    protected void convert(VH holder, T item, List<Object> payloads) {}

    /** Called once per new item holder; adapters override this or onViewHolderCreated. */
    protected void onItemViewHolderCreated(VH viewHolder, int viewType) { onViewHolderCreated(viewHolder, viewType); }

    protected void onViewHolderCreated(VH viewHolder, int viewType) {}

    protected int getDefItemCount() { return data.size(); }

    protected int getDefItemViewType(int position) { return 0; }

    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) { return createBaseViewHolder(parent, layoutResId); }

    protected VH createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Makes the holder class named by the subclass's type argument (nested or inner), else a BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        Class<?> type = holderType(getClass());
        if (type != null && type != BaseViewHolder.class) {
            try {
                for (Constructor<?> c : type.getDeclaredConstructors()) {
                    Class<?>[] p = c.getParameterTypes();
                    c.setAccessible(true);
                    if (p.length == 1 && p[0] == View.class) return (VH) c.newInstance(view);
                    if (p.length == 2 && p[1] == View.class && p[0].isInstance(this)) return (VH) c.newInstance(this, view);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return (VH) new BaseViewHolder(view);
    }

    private static Class<?> holderType(Class<?> z) {
        for (; z != null && z != Object.class; z = z.getSuperclass()) {
            Type t = z.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                Type raw = a instanceof ParameterizedType ? ((ParameterizedType) a).getRawType() : a;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) return (Class<?>) raw;
            }
        }
        return null;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (hasEmptyView()) return 1;
        return getHeaderLayoutCount() + getDefItemCount() + getFooterLayoutCount() + (loadMore != null && loadMore.hasLoadMoreView() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) return EMPTY_VIEW;
        int p = position - getHeaderLayoutCount();
        if (p < 0) return HEADER_VIEW;
        if (p < data.size()) return getDefItemViewType(p);
        return p - data.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOAD_MORE_VIEW;
    }

    public boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW || type == LOAD_MORE_VIEW;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW: return createBaseViewHolder(detach(header));
            case FOOTER_VIEW: return createBaseViewHolder(detach(footer));
            case EMPTY_VIEW: return createBaseViewHolder(detach(empty));
            case LOAD_MORE_VIEW: {
                VH vh = createBaseViewHolder(loadMore.getLoadMoreView().getRootView(parent));
                loadMore.setupViewHolder(vh);
                return vh;
            }
            default: {
                VH vh = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(vh, viewType);
                onItemViewHolderCreated(vh, viewType);
                return vh;
            }
        }
    }

    private static View detach(View v) {
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        return v;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (loadMore != null) loadMore.autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOAD_MORE_VIEW) loadMore.getLoadMoreView().convert(holder, position, loadMore.getLoadMoreStatus());
        else if (!isFixedViewType(type)) convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        if (payloads.isEmpty() || isFixedViewType(holder.getItemViewType())) {
            onBindViewHolder(holder, position);
            return;
        }
        if (loadMore != null) loadMore.autoLoadMore(position);
        convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (isFixedViewType(holder.getItemViewType()) && lp instanceof StaggeredGridLayoutManager.LayoutParams)
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (drag != null) drag.attachToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager g = (GridLayoutManager) recyclerView.getLayoutManager();
            GridLayoutManager.SpanSizeLookup old = g.getSpanSizeLookup();
            g.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFixedViewType(getItemViewType(position)) ? g.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    // ---- clicks ----

    /** Installs the item, long and child click dispatch on a holder; safe to call again after addChildClickViewIds. */
    protected void bindViewClickListener(VH vh, int viewType) {
        vh.itemView.setOnClickListener(v -> {
            int p = dataPosition(vh);
            if (p >= 0 && onItemClickListener != null) onItemClickListener.onItemClick(this, v, p);
        });
        vh.itemView.setOnLongClickListener(v -> {
            int p = dataPosition(vh);
            return p >= 0 && longClick != null && longClick.onItemLongClick(this, v, p);
        });
        for (int id : childClickIds) {
            View child = vh.itemView.findViewById(id);
            if (child == null) continue;
            child.setOnClickListener(v -> {
                int p = dataPosition(vh);
                if (p >= 0 && onItemChildClickListener != null) onItemChildClickListener.onItemChildClick(this, v, p);
            });
        }
    }

    private int dataPosition(VH vh) {
        int p = vh.getAdapterPosition();
        return p == RecyclerView.NO_POSITION ? -1 : p - getHeaderLayoutCount();
    }

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }

    public OnItemClickListener getOnItemClickListener() { return onItemClickListener; }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) { onItemChildClickListener = listener; }

    public OnItemChildClickListener getOnItemChildClickListener() { return onItemChildClickListener; }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) { longClick = listener; }

    public OnItemLongClickListener getOnItemLongClickListener() { return longClick; }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) childClickIds.add(id);
    }

    public LinkedHashSet<Integer> getChildClickViewIds() { return childClickIds; }

    // ---- access ----

    public List<T> getData() { return data; }

    public List<T> getItems() { return data; }

    public RecyclerView getRecyclerView() { return recyclerView; }

    public Context getContext() { return recyclerView.getContext(); }

    public T getItem(int position) { return data.get(position); }

    public T getItemOrNull(int position) { return position >= 0 && position < data.size() ? data.get(position) : null; }

    public int getItemPosition(T item) { return item == null ? -1 : data.indexOf(item); }

    public View getViewByPosition(int position, int viewId) {
        RecyclerView.ViewHolder vh = recyclerView == null ? null : recyclerView.findViewHolderForLayoutPosition(position);
        return vh instanceof BaseViewHolder ? ((BaseViewHolder) vh).getViewOrNull(viewId) : null;
    }

    public BaseLoadMoreModule getLoadMoreModule() {
        if (loadMore == null) throw new IllegalStateException("The adapter does not implement LoadMoreModule");
        return loadMore;
    }

    public BaseDraggableModule getDraggableModule() {
        if (drag == null) throw new IllegalStateException("The adapter does not implement DraggableModule");
        return drag;
    }

    // ---- data ----

    /** Takes the given list itself as the data. */
    public void setNewInstance(List<T> list) {
        if (list == data) return;
        data = list == null ? new ArrayList<>() : list;
        dataReplaced();
    }

    public void setNewData(List<T> list) { setNewInstance(list); }

    /** Copies the given items into the data list. */
    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) data.addAll(list);
        }
        dataReplaced();
    }

    private void dataReplaced() {
        if (loadMore != null) loadMore.reset();
        notifyDataSetChanged();
        if (loadMore != null) loadMore.checkDisableLoadMoreIfNotFullPage();
    }

    public void setData(int index, T item) {
        if (index >= data.size()) return;
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(T item) {
        data.add(item);
        inserted(data.size() - 1, 1);
    }

    public void addData(int position, T item) {
        data.add(position, item);
        inserted(position, 1);
    }

    public void addData(Collection<? extends T> list) {
        data.addAll(list);
        inserted(data.size() - list.size(), list.size());
    }

    public void addData(int position, Collection<? extends T> list) {
        data.addAll(position, list);
        inserted(position, list.size());
    }

    private void inserted(int position, int count) {
        if (data.size() == count) notifyDataSetChanged();
        else notifyItemRangeInserted(position + getHeaderLayoutCount(), count);
    }

    public void removeAt(int position) {
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        if (data.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position + getHeaderLayoutCount());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), data.size() - position);
    }

    public void remove(int position) { removeAt(position); }

    public void remove(T item) { removeAt(data.indexOf(item)); }

    // ---- diff ----

    public void setDiffCallback(DiffUtil.ItemCallback<T> callback) { diffCallback = callback; }

    /** Replaces the data with list, notifying only what the diff callback finds changed. */
    public void setDiffNewData(List<T> list) {
        List<T> old = data, now = list == null ? new ArrayList<>() : list;
        if (diffCallback == null || hasEmptyView()) {
            setNewInstance(now);
            return;
        }
        DiffUtil.ItemCallback<T> cb = diffCallback;
        setDiffNewData(DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() { return old.size(); }

            @Override
            public int getNewListSize() { return now.size(); }

            @Override
            public boolean areItemsTheSame(int o, int n) {
                T a = old.get(o), b = now.get(n);
                return a != null && b != null ? cb.areItemsTheSame(a, b) : a == b;
            }

            @Override
            public boolean areContentsTheSame(int o, int n) {
                T a = old.get(o), b = now.get(n);
                return a != null && b != null ? cb.areContentsTheSame(a, b) : a == b;
            }

            @Override
            public Object getChangePayload(int o, int n) {
                T a = old.get(o), b = now.get(n);
                return a != null && b != null ? cb.getChangePayload(a, b) : null;
            }
        }), now);
    }

    public void setDiffNewData(DiffUtil.DiffResult diffResult, List<T> list) {
        if (hasEmptyView()) {
            setNewInstance(list);
            return;
        }
        data = list;
        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) { notifyItemRangeInserted(position + getHeaderLayoutCount(), count); }

            @Override
            public void onRemoved(int position, int count) { notifyItemRangeRemoved(position + getHeaderLayoutCount(), count); }

            @Override
            public void onMoved(int from, int to) { notifyItemMoved(from + getHeaderLayoutCount(), to + getHeaderLayoutCount()); }

            @Override
            public void onChanged(int position, int count, Object payload) { notifyItemRangeChanged(position + getHeaderLayoutCount(), count, payload); }
        });
    }

    // ---- header, footer, empty view ----

    private static LinearLayout bar(View v) {
        LinearLayout l = new LinearLayout(v.getContext());
        l.setOrientation(LinearLayout.VERTICAL);
        l.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return l;
    }

    private int addTo(LinearLayout l, View v, int index) {
        if (index < 0 || index > l.getChildCount()) index = l.getChildCount();
        l.addView(detach(v), index);
        notifyDataSetChanged();
        return index;
    }

    public int addHeaderView(View view) { return addHeaderView(view, -1); }

    public int addHeaderView(View view, int index) {
        if (header == null) header = bar(view);
        return addTo(header, view, index);
    }

    public int addFooterView(View view) { return addFooterView(view, -1); }

    public int addFooterView(View view, int index) {
        if (footer == null) footer = bar(view);
        return addTo(footer, view, index);
    }

    public void removeHeaderView(View view) {
        if (header == null) return;
        header.removeView(view);
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        if (header == null) return;
        header.removeAllViews();
        notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        if (footer == null) return;
        footer.removeView(view);
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        if (footer == null) return;
        footer.removeAllViews();
        notifyDataSetChanged();
    }

    public boolean hasHeaderLayout() { return header != null && header.getChildCount() > 0; }

    public boolean hasFooterLayout() { return footer != null && footer.getChildCount() > 0; }

    public int getHeaderLayoutCount() { return hasHeaderLayout() ? 1 : 0; }

    public int getFooterLayoutCount() { return hasFooterLayout() ? 1 : 0; }

    public LinearLayout getHeaderLayout() { return header; }

    public LinearLayout getFooterLayout() { return footer; }

    /** The empty view shows in place of the list while the data is empty. */
    public void setEmptyView(View view) {
        if (empty == null) {
            empty = new FrameLayout(view.getContext());
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            empty.setLayoutParams(new RecyclerView.LayoutParams(lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                    lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT));
        }
        empty.removeAllViews();
        empty.addView(detach(view));
        useEmpty = true;
        notifyDataSetChanged();
    }

    /** Needs the adapter to be attached to its RecyclerView; does nothing before. */
    public void setEmptyView(int layoutResId) {
        if (recyclerView != null) setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false));
    }

    public void removeEmptyView() {
        if (empty == null) return;
        empty.removeAllViews();
        notifyDataSetChanged();
    }

    public boolean hasEmptyView() {
        return empty != null && empty.getChildCount() > 0 && useEmpty && data.isEmpty();
    }

    public FrameLayout getEmptyLayout() { return empty; }

    public boolean isUseEmpty() { return useEmpty; }

    public void setUseEmpty(boolean use) {
        boolean had = hasEmptyView();
        useEmpty = use;
        if (had != hasEmptyView()) notifyDataSetChanged();
    }
}
