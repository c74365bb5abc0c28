/*
 * Base for DemoPositionListFrg that hooks Hilt field injection into the fragment's attach step.
 * Each attach overload first builds one component context wrapper around the host context, then
 * calls inject, which fills the subclass through its generated injector at most once. getContext
 * and onGetLayoutInflater both hand out that wrapper, so context lookups and inflated views
 * resolve against the fragment's component.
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

public abstract class Hilt_DemoPositionListFrg<T extends ViewBinding> extends BaseViewBindFragment<T> {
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
        // The wrapper is kept across attaches, so a second attach to a different activity is
        // rejected rather than reusing the old activity's wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the parent context is null, and unless the fix-disabled flag was set, null
        // is returned instead of the kept wrapper.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so repeated attach calls skip a second injection.
        if (!injected) {
            injected = true;
            ((DemoPositionListFrg_GeneratedInjector) generatedComponent()).inject((DemoPositionListFrg) this);
        }
    }
}
