/*
 * Sets up Hilt injection and view-model support for DemoTradeOpenOrderTpslDialog directly on
 * DialogFragment. A single FragmentComponentManager is created lazily under componentLock, and
 * generatedComponent() hands its component to onAttach for one-time injection. Attach runs the
 * superclass first, then wraps the host context once in a fragment-bound FragmentContextWrapper,
 * then injects. getContext() and onGetLayoutInflater() expose the wrapper,
 * getDefaultViewModelProviderFactory() layers Hilt over the superclass factory, and a reattach to
 * a different Activity fails.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Holding a GeneratedComponentManagerHolder lets Hilt look up this fragment's manager through
 * componentManager().
 */
public abstract class Hilt_DemoTradeOpenOrderTpslDialog extends DialogFragment implements
GeneratedComponentManagerHolder {

    /**
     * Lazily built by initContext() and never reset here, so it persists across detach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Records FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built;
     * getContext() consults it when detached.
     */
    public boolean contextFixed;

    /**
     * Volatile publication lets callers read a fully built manager without taking componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of componentManager so only one manager is ever assigned.
     */
    public final Object componentLock = new Object();

    /**
     * One-shot flag shared by both onAttach overloads so injection happens once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first, because initContext() wraps super.getContext() and
        // injection follows it.
        super.onAttach(context);
        initContext();

        // The flag is set before generatedComponent() and the injector run, so re-entry skips
        // injection.
        if (!injected) {
            injected = true;
            // generatedComponent() creates the component manager here on first use if nothing has
            // created it earlier.
            DemoTradeOpenOrderTpslDialog_GeneratedInjector injector = (DemoTradeOpenOrderTpslDialog_GeneratedInjector) generatedComponent();
            injector.inject((DemoTradeOpenOrderTpslDialog) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists or when its Activity is the one attaching; a different
        // Activity fails with the message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();

        if (!injected) {
            injected = true;
            DemoTradeOpenOrderTpslDialog_GeneratedInjector injector = (DemoTradeOpenOrderTpslDialog_GeneratedInjector) generatedComponent();
            injector.inject((DemoTradeOpenOrderTpslDialog) this);
        }
    }

    public final void initContext() {
        // Both attach overloads may reach this; only the first builds the wrapper and reads the
        // flag.
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host and a false flag the result is null; otherwise it is the wrapper, created
        // first if still missing.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone whose context is a fragment-bound wrapper around the
        // superclass inflater's context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** The fragment component manager, built on first use (GeneratedComponentManagerHolder). */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the volatile read avoids locking once the manager is set, and the check
        // under componentLock keeps two racing threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Shares componentManager() creation logic, so whichever method runs first builds the one
        // manager both return.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles this fragment's injected view models and falls back to the
        // superclass factory for others.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
