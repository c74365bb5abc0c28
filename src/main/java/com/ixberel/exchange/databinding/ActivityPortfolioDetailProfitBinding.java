/*
 * Holds a RecyclerView and its SmartRefreshLayout for a portfolio profit list, plus a slot for a
 * ProjectDetailProfitVm. inflate() creates the binding for the activity_portfolio_detail_profit
 * layout with the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectDetailProfitVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityPortfolioDetailProfitBinding extends ViewDataBinding {

    public static final int ZERO;
    public ProjectDetailProfitVm viewModel;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    static {
        ZERO = 0;
    }

    /**
     * Takes the root before the component, unlike most bindings here; the subclass calls it in
     * that order.
     */
    public ActivityPortfolioDetailProfitBinding(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, 0, root);


        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;




    }

    /**
     * Sets the viewModel.
     * 
     * @param viewModel The viewModel to set.
     */
    public abstract void setViewModel(ProjectDetailProfitVm viewModel);

    public static ActivityPortfolioDetailProfitBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ActivityPortfolioDetailProfitBinding>inflateInternal(inflater, R.layout.activity_portfolio_detail_profit, null, false, DataBindingUtil.getDefaultComponent());
    }
}
