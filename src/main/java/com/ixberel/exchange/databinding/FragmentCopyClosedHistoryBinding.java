/*
 * Binds a layout that holds one required RecyclerView under a LinearLayout root. inflate creates
 * the tree, checks that the list exists and builds the binding, throwing a NullPointerException
 * with the resource name if it does not.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCopyClosedHistoryBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView historyList;

    public FragmentCopyClosedHistoryBinding(LinearLayout rootLayout, RecyclerView historyList) {
        this.rootLayout = rootLayout;
        this.historyList = historyList;
    }

    // Inflates the layout without attaching it and fails if the list view is missing.
    public static FragmentCopyClosedHistoryBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // group may be null. It only supplies layout parameters, so the caller adds getRoot() to a
        // parent when needed.
        View view = inflater.inflate(2131558718, group, false);
        // This ID is also the list's ID in three other bindings shown here.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131364327);
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(2131364327);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast throws ClassCastException if the inflated root is not a LinearLayout.
        return new FragmentCopyClosedHistoryBinding((LinearLayout) view, recyclerView);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
