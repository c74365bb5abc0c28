package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with one list. getRoot returns the LinearLayout passed first, and listView
 * keeps the RecyclerView passed second.
 */
public final class FragmentPerpetualTradeListBinding implements ViewBinding {
    /** 根布局容器 */
    @NonNull
    public final LinearLayout rootLayout;
    
    /** 列表视图 */
    @NonNull
    public final RecyclerView listView;

    /**
     * 构造函数
     *
     * @param rootLayout 根布局容器
     * @param listView 列表视图
     */
    public FragmentPerpetualTradeListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView listView) {
        this.rootLayout = rootLayout;
        this.listView = listView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
