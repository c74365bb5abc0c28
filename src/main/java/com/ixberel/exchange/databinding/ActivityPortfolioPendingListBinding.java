/*
 * Holds a RecyclerView and a SmartRefreshLayout for a list screen, plus a slot for a
 * PendingReviewVm. inflate() creates the binding for the activity_portfolio_pending_list layout
 * with the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.PendingReviewVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityPortfolioPendingListBinding extends ViewDataBinding {

    public static final int ZERO;
    public PendingReviewVm viewModel;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    static {
        ZERO = 0;
    }

    /**
     * The root comes before the component in this constructor's parameters.
     */
    public ActivityPortfolioPendingListBinding(View root, DataBindingComponent bindingComponent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, 0, root);


        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;




    }

    /**
     * Sets the viewModel.
     * 
     * @param viewModel The viewModel to set.
     */
    public abstract void setViewModel(PendingReviewVm viewModel);

    public static ActivityPortfolioPendingListBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // itself.
        return ViewDataBinding.<ActivityPortfolioPendingListBinding>inflateInternal(inflater, R.layout.activity_portfolio_pending_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
