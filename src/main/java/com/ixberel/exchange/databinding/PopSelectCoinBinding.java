/*
 * Binds an already inflated layout whose root is a ConstraintLayout. bind looks up twelve required
 * children by their R.id constants in a fixed order and returns a binding holding all of them, or
 * throws an exception naming the first id it could not find. The fields are final and set once in
 * the constructor, and getRoot returns the root passed to bind. Because bind does no inflating,
 * the caller owns inflation and must pass the layout's root view.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.warebar.WaveIndexBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;

public final class PopSelectCoinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout edtContainerLayout;

    @NonNull
    public final RecyclerView headerRecyclerView;

    @NonNull
    public final ConstraintLayout layoutCurrency;

    @NonNull
    public final LinearLayout layoutLine;

    @NonNull
    public final ImageView ivSeachDelete;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CustomEditText searchEdit;

    @NonNull
    public final ImageView topBack;

    @NonNull
    public final ImageView topClose;

    @NonNull
    public final RecyclerView tradeRecyclerView;

    @NonNull
    public final WaveIndexBar waveIndexbar;

    /**
     * Stores the views without checks; bind is the caller that ensures each one was found under
     * the root.
     */
    public PopSelectCoinBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout edtContainerLayout, @NonNull RecyclerView headerRecyclerView,
            @NonNull ConstraintLayout layoutCurrency, @NonNull LinearLayout layoutLine,
            @NonNull ImageView ivSeachDelete, @NonNull RecyclerView list,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomEditText searchEdit,
            @NonNull ImageView topBack, @NonNull ImageView topClose,
            @NonNull RecyclerView tradeRecyclerView, @NonNull WaveIndexBar waveIndexbar) {
        this.rootView = rootView;
        this.edtContainerLayout = edtContainerLayout;
        this.headerRecyclerView = headerRecyclerView;
        this.layoutCurrency = layoutCurrency;
        this.layoutLine = layoutLine;
        this.ivSeachDelete = ivSeachDelete;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.searchEdit = searchEdit;
        this.topBack = topBack;
        this.topClose = topClose;
        this.tradeRecyclerView = tradeRecyclerView;
        this.waveIndexbar = waveIndexbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Every lookup must succeed. A root that is not a ViewGroup has no children to search, so the
     * first lookup fails and the message names the edtContainerLayout id. A null root also ends in
     * a NullPointerException.
     */
    public static PopSelectCoinBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so a break leaves it pointing at the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.edtContainerLayout;
            // findChildViewById is generic and infers its type from this assignment, so a view
            // with this id but another class fails with ClassCastException rather than breaking.
            RelativeLayout edtContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (edtContainerLayout == null) break missingId;
            id = R.id.headerRecyclerView;
            RecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (headerRecyclerView == null) break missingId;
            id = R.id.layoutCurrency;
            ConstraintLayout layoutCurrency = ViewBindings.findChildViewById(rootView, id);
            if (layoutCurrency == null) break missingId;
            id = R.id.layoutLine;
            LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
            if (layoutLine == null) break missingId;
            id = R.id.ivSeachDelete;
            ImageView ivSeachDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivSeachDelete == null) break missingId;
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) break missingId;
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) break missingId;
            id = R.id.searchEdit;
            CustomEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) break missingId;
            id = R.id.topBack;
            ImageView topBack = ViewBindings.findChildViewById(rootView, id);
            if (topBack == null) break missingId;
            id = R.id.topClose;
            ImageView topClose = ViewBindings.findChildViewById(rootView, id);
            if (topClose == null) break missingId;
            id = R.id.tradeRecyclerView;
            RecyclerView tradeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tradeRecyclerView == null) break missingId;
            id = R.id.waveIndexbar;
            WaveIndexBar waveIndexbar = ViewBindings.findChildViewById(rootView, id);
            if (waveIndexbar == null) break missingId;
            // Reached only when all twelve lookups succeeded; the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new PopSelectCoinBinding((ConstraintLayout) rootView, edtContainerLayout, headerRecyclerView, layoutCurrency, layoutLine, ivSeachDelete, list, refreshLayout, searchEdit, topBack, topClose, tradeRecyclerView, waveIndexbar);
        }
        // Converts the failing id into its full resource name, for example a name ending in
        // id/topBack when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The binding never exists half-filled; an absent view always surfaces here as an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
