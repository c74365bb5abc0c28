/*
 * Abstract data binding for the historical-project management screen. It exposes the list and its
 * refresh layout and holds a HistoricalProjectManagementVm that a subclass sets. inflate builds
 * one from the fragment_portfolio_manage_his layout using the default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.manage.viewmodle.HistoricalProjectManagementVm;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentPortfolioManageHisBinding extends ViewDataBinding {

    public static final int ID_COUNT = 0;
    public HistoricalProjectManagementVm mHistoricalVm;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Unlike most bindings here, the root view comes before the component in this constructor.
     */
    public FragmentPortfolioManageHisBinding(View root, DataBindingComponent _bindingComponent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, 0, root);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setHistoricalVm(HistoricalProjectManagementVm historicalVm);
    /**
     * Returns the last view model set, or null if none has been set.
     */
    public HistoricalProjectManagementVm getHistoricalVm() { return mHistoricalVm; }

    public static FragmentPortfolioManageHisBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPortfolioManageHisBinding>inflateInternal(inflater, R.layout.fragment_portfolio_manage_his, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
