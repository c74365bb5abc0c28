package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds no views. It forwards the local field count to ViewDataBinding and keeps the view model.
 */
public abstract class ActivityCaptureBinding extends ViewDataBinding {

    public ActivityCaptureBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The scanner screen's view model; the layout itself binds nothing from it. */
    protected com.ixberel.exchange.presentation.viewmodels.CpatureViewModel mViewModel;

    public void setViewModel(com.ixberel.exchange.presentation.viewmodels.CpatureViewModel viewModel) { mViewModel = viewModel; }

    public com.ixberel.exchange.presentation.viewmodels.CpatureViewModel getViewModel() { return mViewModel; }
}
