/*
 * Supplies the load-more footer for the list adapter. getRootView inflates view_load_more without
 * attaching it to the parent. Each of the other four overrides returns the child view for one
 * loading state, found by id in the footer's holder.
 */
package com.ixberel.exchange.views;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixberel.exchange.R;
import android.view.LayoutInflater;

public final class LoadMoreLayout extends BaseLoadMoreView {
    @Override
    public final View getRootView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
    }

    /**
     * Each state view id must exist in view_load_more for the holder lookup to find it.
     */
    @Override
    public final View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    public final View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }

    @Override
    public final View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }

    @Override
    public final View getLoadingView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_loading_view);
    }

}
