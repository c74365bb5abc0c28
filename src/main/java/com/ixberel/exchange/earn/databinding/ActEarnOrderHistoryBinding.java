/*
 * Holds the typed views of the earn order history layout: a RecyclerView, a SmartRefreshLayout and
 * a navigation bar, each fixed at construction, plus a mutable mViewModel for the bound
 * EarnOrderHistoryViewModel. A subclass implements setViewModel, and inflate creates an instance
 * from act_earn_order_history without attaching it to a parent.
 */
package com.ixberel.exchange.earn.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.earn.viewmodel.EarnOrderHistoryViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActEarnOrderHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order differs from the field order: the RecyclerView becomes orderList, the
     * SmartRefreshLayout becomes refreshLayout and the NavigationBarWidget becomes navBar.
     */
    public ActEarnOrderHistoryBinding(View view, DataBindingComponent component, RecyclerView recyclerView, NavigationBarWidget navigationBarWidget, SmartRefreshLayout smartRefreshLayout) {
        super(component, 0, view);
        this.orderList = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.navBar = navigationBarWidget;
    }

    public final RecyclerView orderList;
    public final SmartRefreshLayout refreshLayout;
    public EarnOrderHistoryViewModel mViewModel;
    public final NavigationBarWidget navBar;

    public abstract void setViewModel(EarnOrderHistoryViewModel earnOrderHistoryViewModel);
    public EarnOrderHistoryViewModel getViewModel() { return mViewModel; }

    public static ActEarnOrderHistoryBinding inflate(LayoutInflater inflater) {
        // The caller must attach the returned root view, since no parent is passed.
        return ViewDataBinding.<ActEarnOrderHistoryBinding>inflateInternal(inflater, R.layout.act_earn_order_history, null, false, DataBindingUtil.getDefaultComponent());
    }
}
