// Stand-in for BaseRecyclerViewAdapterHelper 3.x: the load-more footer. getRootView gives the root view;
// the other getters give its complete, end, fail and loading parts, one of which is shown per status.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseLoadMoreView {
    public abstract View getRootView(ViewGroup parent);

    public abstract View getLoadComplete(BaseViewHolder holder);

    public abstract View getLoadEndView(BaseViewHolder holder);

    public abstract View getLoadFailView(BaseViewHolder holder);

    public abstract View getLoadingView(BaseViewHolder holder);

    public void convert(BaseViewHolder holder, int position, LoadMoreStatus status) {
        show(getLoadingView(holder), status == LoadMoreStatus.Loading);
        show(getLoadComplete(holder), status == LoadMoreStatus.Complete);
        show(getLoadFailView(holder), status == LoadMoreStatus.Fail);
        show(getLoadEndView(holder), status == LoadMoreStatus.End);
    }

    private static void show(View v, boolean on) {
        if (v != null) v.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    /** The footer used when none is set: built in code, children in the order loading, complete, end, fail. */
    public static BaseLoadMoreView simple() {
        // The library's default footer is inflated from a layout resource; this one is built in
        // code, so the order of its children, not view ids, decides which child each getter
        // returns.
        return new BaseLoadMoreView() {
            @Override
            public View getRootView(ViewGroup parent) {
                Context ctx = parent.getContext();
                FrameLayout root = new FrameLayout(ctx);
                root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (48 * ctx.getResources().getDisplayMetrics().density)));
                root.addView(new ProgressBar(ctx), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
                for (String s : new String[]{"", "No more data", "Load failed, tap to retry"}) {
                    TextView t = new TextView(ctx);
                    t.setText(s);
                    root.addView(t, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
                }
                return root;
            }

            private View child(BaseViewHolder h, int i) { return ((ViewGroup) h.itemView).getChildAt(i); }

            @Override
            public View getLoadComplete(BaseViewHolder holder) { return child(holder, 1); }

            @Override
            public View getLoadEndView(BaseViewHolder holder) { return child(holder, 2); }

            @Override
            public View getLoadFailView(BaseViewHolder holder) { return child(holder, 3); }

            @Override
            public View getLoadingView(BaseViewHolder holder) { return child(holder, 0); }
        };
    }
}
