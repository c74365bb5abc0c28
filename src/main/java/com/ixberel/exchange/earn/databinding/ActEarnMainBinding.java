/*
 * Declares the typed view holder for the earn main screen. The constructor takes four views from
 * the inflated hierarchy and keeps them in final fields. A mutable mViewModel field holds the
 * bound EarnMainViewModel. setViewModel is abstract, so a subclass decides how a new view model
 * leads to rebinding. inflate builds an instance from act_earn_main with no parent.
 */
package com.ixberel.exchange.earn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.earn.viewmodel.EarnMainViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActEarnMainBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActEarnMainBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, NavigationBarWidget navigationBarWidget) {
        // The 12 passed up is the number of local observable field ids the binding can track; a
        // subclass registers them under ids 0 to 11.
        super(dataBindingComponent, view, 12);
        this.headerIcon = imageView;
        this.holdingsList = recyclerView;
        this.smartRefresh = smartRefreshLayout;
        this.navBar = navigationBarWidget;
    }

    public final ImageView headerIcon;
    public final RecyclerView holdingsList;
    public final SmartRefreshLayout smartRefresh;
    public EarnMainViewModel mViewModel;
    public final NavigationBarWidget navBar;

    public abstract void setViewModel(EarnMainViewModel earnMainViewModel);
    public EarnMainViewModel getViewModel() { return mViewModel; }

    public static ActEarnMainBinding inflate(LayoutInflater inflater) {
        // No parent is given and attachToParent is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActEarnMainBinding>inflateInternal(inflater, R.layout.act_earn_main, null, false, DataBindingUtil.getDefaultComponent());
    }
}
