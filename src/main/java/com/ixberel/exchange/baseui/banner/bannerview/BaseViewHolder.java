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
}
