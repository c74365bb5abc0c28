/*
 * Sets up a list adapter entirely in its constructor, with an empty-state view and manual
 * load-more paging that reports through LoadMoreCallback. The object keeps no state of its own
 * afterwards.
 */
package com.ixberel.exchange.baseConfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixberel.exchange.R;
import com.ixberel.exchange.views.CustomLoadMoreView;

public class AdapterHelpUtils {
    public interface LoadMoreCallback{
        void onLoadMore();
    }
    public AdapterHelpUtils(Context context, BaseQuickAdapter adapter, LoadMoreCallback listener){
        View v=LayoutInflater.from(context).inflate(R.layout.list_emptyview,null);
        adapter.setEmptyView(v);
        // The method reference checks listener right away, so a null callback throws here.
        // Auto-load and loading on a list shorter than one page are switched off below.
        adapter.getLoadMoreModule().setOnLoadMoreListener(listener::onLoadMore);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }
}
