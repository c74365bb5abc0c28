/*
 * Abstract data binding for the rewards list screen. It exposes the list and its refresh layout
 * and holds a RewardsFragmentViewModle that a subclass sets. inflate builds it from the
 * fragment_rewards layout with the default binding component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFragmentViewModle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentRewardsBinding extends ViewDataBinding {

    public static final int ID_COUNT = 0;
    public RewardsFragmentViewModle mRewardsVm;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The root view comes before the binding component in this constructor's parameters.
     */
    public FragmentRewardsBinding(View root, DataBindingComponent _bindingComponent, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, 0, root);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setRewardsVm(RewardsFragmentViewModle rewardsVm);
    /**
     * Returns the last value given to setRewardsVm, or null before the first call.
     */
    public RewardsFragmentViewModle getRewardsVm() { return mRewardsVm; }

    public static FragmentRewardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component rather than a caller-supplied one.
        return ViewDataBinding.<FragmentRewardsBinding>inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
