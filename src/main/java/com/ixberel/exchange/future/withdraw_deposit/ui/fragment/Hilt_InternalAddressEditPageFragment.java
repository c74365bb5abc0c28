/*
 * Connects InternalAddressEditPageFragment to Hilt's fragment injection. On attach it wraps the
 * host context in a FragmentContextWrapper and then injects members once, through the
 * InternalAddressEditPageFragment_GeneratedInjector entry point reached from generatedComponent().
 * The wrapper is built lazily and shared by getContext and by the host check in
 * onAttach(Activity). The layout inflater is cloned onto its own wrapper so that inflated views
 * resolve through the fragment component. Both attach paths set up the context before they inject.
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

public abstract class Hilt_InternalAddressEditPageFragment extends MyBaseFragment {

    /**
     * Built on first need and never reset in this class. A later onAttach(Activity) compares the
     * activity behind this wrapper with the new host.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean contextFixEnabled;

    /**
     * Set before the injector call, so a second inject(), for example from the other onAttach
     * overload in the same attach, returns without injecting again.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((InternalAddressEditPageFragment_GeneratedInjector) generatedComponent()).injectInternalAddressEditPageFragment((InternalAddressEditPageFragment) this);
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
        // Passes when no wrapper exists yet, or when the earlier wrapper belongs to this same
        // activity. Reattaching to a different activity fails here, before any re-injection.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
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
