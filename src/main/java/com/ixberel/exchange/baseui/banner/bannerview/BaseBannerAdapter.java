/*
 * Base RecyclerView adapter for banner pages: it keeps page data in items, reports a large virtual
 * count when looping, maps each adapter position back to a real item with BannerUtils.wrapIndex
 * and leaves drawing to subclasses through bindItem. All pages share view type 0 and one inflated
 * layout.
 */
package com.ixberel.exchange.baseui.banner.bannerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.baseui.banner.bannerview.utils.BannerUtils;

import java.util.ArrayList;

import app.ui.clicks.ViewClickDispatcher;
import android.view.LayoutInflater;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    public HomeBannerPageClickListener pageClickListener;
    public final ArrayList<T> items = new ArrayList<>();
    public boolean loopEnabled = false;

    public abstract void bindItem(BaseViewHolder<T> holder, T itemData);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // With looping on and at least two items the count is fixed at 1000; with looping off, or
        // zero or one item, it is the real size.
        return (this.loopEnabled && this.items.size() > 1) ? 1000 : this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // The wrapped index is computed and not used; the type is always 0.
        BannerUtils.wrapIndex(position, this.items.size());
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        // The virtual position becomes an index within items before the lookup.
        int iWrapIndex = BannerUtils.wrapIndex(position, this.items.size());
        T t = this.items.get(iWrapIndex);
        this.items.size();
        bindItem(holder, t);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewE = LayoutInflater.from(parent.getContext()).inflate(2131558903, parent, false);
        BaseViewHolder<T> baseViewHolder = new BaseViewHolder<>(viewE);
        // The click listener is built from both this adapter and the new holder.
        viewE.setOnClickListener(new ViewClickDispatcher(7, this, baseViewHolder));
        return baseViewHolder;
    }

    public interface PageClickListener {
    }
}
