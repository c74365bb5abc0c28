/*
 * Base for DemoTradingFrg that wires Hilt injection into the view-binding fragment's attach. On
 * attach it creates a component context wrapper if none exists, then injects the subclass through
 * its generated injector, guarded so this happens once per instance. getContext returns the
 * wrapper and onGetLayoutInflater clones the inflater onto a wrapper, so views inflated here
 * resolve through the fragment's component.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.baseConfig.BaseViewBindFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DemoTradingFrg<T extends ViewBinding> extends BaseViewBindFragment<T> {
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean contextFixed;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        // The wrapper is created only on the first attach. Later calls keep the existing wrapper
        // and the contextFixed value taken with it.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the fix-disabled flag off reports no context; with the flag on
        // it still returns the old wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so inflated views can look up the fragment's
        // component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // Injection runs once per instance, however many attach calls arrive.
        if (!injected) {
            injected = true;
            ((DemoTradingFrg_GeneratedInjector) generatedComponent()).inject((DemoTradingFrg) this);
        }
    }
}
