/*
 * Base for DemoTradeHistoryListFrg, a plain MyBaseFragment subclass, that performs Hilt injection
 * when the fragment attaches. Each attach overload creates one component context wrapper if none
 * exists, then calls inject, which runs the generated injector only on its first call. getContext
 * returns the same wrapper, and the layout inflater is cloned onto one, so views and lookups see
 * the fragment's component.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DemoTradeHistoryListFrg extends MyBaseFragment {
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
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Because componentContext outlives detach, reattaching to another activity fails this
        // state check instead of keeping a wrapper bound to the old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            // Records whether the library's getContext fix is disabled for this context;
            // getContext reads it once the fragment has detached.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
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
        if (!injected) {
            // Setting the flag first means later attach calls never inject twice.
            injected = true;
            ((DemoTradeHistoryListFrg_GeneratedInjector) generatedComponent()).inject((DemoTradeHistoryListFrg) this);
        }
    }
}
