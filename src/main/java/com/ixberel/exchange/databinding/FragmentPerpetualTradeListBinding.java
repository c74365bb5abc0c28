/*
 * Binds the fragment_perpetual_trade_list layout, whose LinearLayout root holds one required
 * RecyclerView. inflate creates the view tree and passes it to bind. bind looks up listView and
 * throws a NullPointerException naming its id when it is absent; otherwise it stores both views
 * for getRoot and for callers.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

    public static FragmentPerpetualTradeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but the root is attached by hand only when
        // attachToParent is true; a null parent with true throws at addView.
        View root = inflater.inflate(R.layout.fragment_perpetual_trade_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPerpetualTradeListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) break missingId;
            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // a ClassCastException here.
            return new FragmentPerpetualTradeListBinding((LinearLayout) rootView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
