/*
 * Sets up Hilt field injection for DemoTradeClosePositionDialogNew on top of MyBaseDialogFragment.
 * Every onAttach calls the superclass, wraps the host context once in a FragmentContextWrapper
 * tied to this fragment, and injects the dialog once through the injector from
 * generatedComponent(). That wrapper is what getContext() returns and what onGetLayoutInflater()
 * clones the inflater onto. Attaching to an Activity other than the wrapper's fails.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.baseConfig.MyBaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The binding type VB comes from the concrete dialog; attach and injection handling are final
 * here.
 */
public abstract class Hilt_DemoTradeClosePositionDialogNew<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
    /**
     * Set on the first initContext() and never cleared here, so detach and reattach reuse it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Snapshot of FragmentGetContextFix.isFragmentGetContextFixDisabled taken with the wrapper;
     * getContext() checks it when there is no host.
     */
    public boolean contextFixed;
    /**
     * Keeps the injector from running more than once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // The superclass attach comes first so there is a host context to wrap.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when there is no wrapper yet or its Activity matches the attaching one; otherwise
        // it fails with the message.
        Preconditions.checkState( contextWrapper == null ||  FragmentComponentManager.findActivity(contextWrapper) == activity ,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    public final void initContext() {
        // Later calls, such as the second onAttach overload, see a non-null wrapper and change
        // nothing.
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only with no host and a false flag; otherwise the wrapper is returned,
        // created first if still null.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone whose context is a fragment-bound wrapper, so inflated
        // views resolve against it.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // Set before injecting, so nested or repeated calls do not inject twice.
        if (!injected) {
            injected = true;
            ((DemoTradeClosePositionDialogNew_GeneratedInjector) generatedComponent()).inject((DemoTradeClosePositionDialogNew) this);
        }
    }
}
