/*
 * Binds the frg_opportunity layout, keeping the fear-greed view, a TextView, the refresh layout
 * and the tree-map view as final fields. The constructor registers no observable fields, and
 * inflate builds the binding from that layout.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.widget.TreeMapView;
import com.ixberel.exchange.widget.FearGreedView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FrgOpportunityBinding extends ViewDataBinding {

    @NonNull
    public final FearGreedView fearGreedView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TreeMapView treeMapView;

    /**
     * The arguments are positional, and each view has a different type, so passing them in the
     * wrong order fails to compile.
     */
    public FrgOpportunityBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, FearGreedView fearGreedView, TextView textView, SmartRefreshLayout refreshLayout, TreeMapView treeMapView) {
        // The count of 0 reserves no observable registration slots.
        super(dataBindingComponent, 0, root);
        this.fearGreedView = fearGreedView;
        this.textView = textView;
        this.refreshLayout = refreshLayout;
        this.treeMapView = treeMapView;
    }

    public static final int defaultValue = 0;

    /**
     * Inflates frg_opportunity with the default DataBindingComponent. attachToRoot decides whether
     * the view is added to root.
     */
    public static FrgOpportunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FrgOpportunityBinding>inflateInternal(inflater, R.layout.frg_opportunity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
