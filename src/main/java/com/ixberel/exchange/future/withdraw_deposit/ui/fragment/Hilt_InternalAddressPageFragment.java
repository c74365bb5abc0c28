/*
 * Connects InternalAddressPageFragment to Hilt's fragment injection. Each onAttach overload calls
 * super, then builds the component context wrapper, then injects through
 * InternalAddressPageFragment_GeneratedInjector. The injected flag and the null check on
 * componentContext make repeated attach calls harmless, while onAttach(Activity) rejects a second,
 * different host activity. getContext hands out the shared wrapper, and onGetLayoutInflater clones
 * the inflater onto a new wrapper around itself.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InternalAddressPageFragment extends MyBaseFragment {

    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Holds the value returned by isFragmentGetContextFixDisabled for the first context seen.
     * getContext reads it to choose between null and the kept wrapper when the fragment has no
     * host context.
     */
    public boolean contextFixEnabled;

    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((InternalAddressPageFragment_GeneratedInjector) generatedComponent()).injectInternalAddressPageFragment((InternalAddressPageFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Runs only once per instance, because later calls find componentContext set. On the onAttach
     * paths super.onAttach has already run, so super.getContext() refers to the new host.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: once the host context is gone, a false flag makes this return null, while a
        // true flag falls through and returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
