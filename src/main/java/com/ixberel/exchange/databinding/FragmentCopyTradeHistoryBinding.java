/*
 * Binds a layout holding one required RecyclerView under a LinearLayout root. inflate creates the
 * tree without attaching it, verifies that the list exists and throws a NullPointerException with
 * the resource name if it does not.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCopyTradeHistoryBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final RecyclerView tradeList;

    public FragmentCopyTradeHistoryBinding(LinearLayout rootLayout, RecyclerView tradeList) {
        this.rootLayout = rootLayout;
        this.tradeList = tradeList;
    }

    public static FragmentCopyTradeHistoryBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // group may be null. It only supplies layout parameters, and the caller attaches getRoot()
        // when needed.
        View view = inflater.inflate(2131558722, group, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131364327);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131364327);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root cast fails with ClassCastException if the layout's top element is not a
        // LinearLayout.
        return new FragmentCopyTradeHistoryBinding((LinearLayout) view, recyclerView);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
