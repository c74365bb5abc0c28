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

/**
 * Holds references to a layout's views under a ConstraintLayout root. Every field is final and
 * non-null by contract, and each is assigned once in the constructor, so the binding never
 * switches views.
 */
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
     * Views are stored exactly as passed, with no null checks. Arguments must follow the parameter
     * order, since several share a type (three RecyclerViews, three ImageViews) and a swap would
     * still compile.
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
        // Returns the same rootView instance that was given to the constructor.
        return rootView;
    }
}
