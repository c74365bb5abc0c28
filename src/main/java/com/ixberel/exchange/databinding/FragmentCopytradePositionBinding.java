/*
 * Binds a layout whose root is a NestedScrollView holding a required RecyclerView. inflate also
 * requires one further view that is checked but not stored. It keeps the ID currently being sought
 * in missingId, so the NullPointerException it throws names the first view not found.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCopytradePositionBinding implements ViewBinding {
    /**
     * Unlike the other bindings shown, the root here is a NestedScrollView, which getRoot returns.
     */
    public final NestedScrollView rootScrollView;

    public final RecyclerView positionList;

    public FragmentCopytradePositionBinding(NestedScrollView rootScrollView, RecyclerView positionList) {
        this.rootScrollView = rootScrollView;
        this.positionList = positionList;
    }

    public static FragmentCopytradePositionBinding inflate(LayoutInflater inflater, ViewGroup group) {
        // group may be null and is used only for layout parameters; the root is not attached to it
        // here.
        View view = inflater.inflate(2131558726, group, false);
        // Tracks the ID of the next required view so a missing one can be reported.
        int missingId = 2131364327;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131364327);
        if (recyclerView != null) {
            // Updated only after the list is found, so a missing list is reported under the list's
            // own ID.
            missingId = 2131366473;
            // Required view that is checked but not kept in a field.
            if (ViewBindings.findChildViewById(view, 2131366473) != null) {
                // The root cast throws ClassCastException if the layout's top element is not a
                // NestedScrollView.
                return new FragmentCopytradePositionBinding((NestedScrollView) view, recyclerView);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootScrollView;
    }
}
