/*
 * Abstract data binding for the current-project management screen. It holds the layout's views as
 * final fields and the ActiveProjectManagementVm variable, whose setter a subclass supplies. The
 * static inflate method creates a binding for the fragment_portfolio_manage_cur layout with the
 * default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.ActiveProjectManagementVm;
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentPortfolioManageCurBinding extends ViewDataBinding {

    public static final int ID_COUNT = 0;
    /**
     * Backing field for getActiveVm; only subclasses through setActiveVm are meant to change it.
     */
    public ActiveProjectManagementVm mActiveVm;
    public final CustomTextView emptyText;
    public final CopyTopAndDownItemView topItemView;
    public final CopyTopAndDownItemView bottomItemView;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores each view exactly as passed in; the views must already exist in the inflated layout.
     */
    public FragmentPortfolioManageCurBinding(DataBindingComponent _bindingComponent, View root, CustomTextView emptyText, CopyTopAndDownItemView topItemView, CopyTopAndDownItemView bottomItemView, LinearLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, 4, root);
        this.emptyText = emptyText;
        this.topItemView = topItemView;
        this.bottomItemView = bottomItemView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setActiveVm(ActiveProjectManagementVm activeVm);
    /**
     * Returns whatever the last setActiveVm stored, or null before any call.
     */
    public ActiveProjectManagementVm getActiveVm() { return mActiveVm; }

    /**
     * attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
     */
    public static FragmentPortfolioManageCurBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPortfolioManageCurBinding>inflateInternal(inflater, R.layout.fragment_portfolio_manage_cur, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
