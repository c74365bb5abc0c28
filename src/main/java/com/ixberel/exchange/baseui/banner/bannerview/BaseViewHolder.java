package com.ixberel.exchange.baseui.banner.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Created empty for each holder; this class never fills it.
     */
    public final SparseArray views;

    public BaseViewHolder(View view) {
        super(view);
        this.views = new SparseArray();
    }

    /** The item's view with this id, looked up once and then kept in views. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = (View) views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }
}
