/*
 * Abstract data binding for the floating window settings screen. It holds a switch, a list and a
 * navigation bar, plus the FloatingWindowVm that is currently bound.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.set.ui.viewmodle.FloatingWindowVm;
import com.ixberel.exchange.views.NavigationBarWidget;

public abstract class ActivityFloatMarketBinding extends ViewDataBinding {
    public FloatingWindowVm viewModel;
    public final Switch floatSwitch;
    public final RecyclerView list;
    public final NavigationBarWidget navigationBar;

    /**
     * Stores the three views and passes 3 with the root to ViewDataBinding. Subclasses bind the
     * model through setViewModel.
     */
    public ActivityFloatMarketBinding(DataBindingComponent bindingComponent, View root, RecyclerView list, Switch floatSwitch, NavigationBarWidget navigationBar) {
        super(bindingComponent, 3,root);
        this.list = list;
        this.floatSwitch = floatSwitch;
        this.navigationBar = navigationBar;
    }

    public abstract void setViewModel(FloatingWindowVm viewModel);
}
