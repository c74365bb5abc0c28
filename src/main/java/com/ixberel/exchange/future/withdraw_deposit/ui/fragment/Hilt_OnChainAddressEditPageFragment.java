/*
 * Connects OnChainAddressEditPageFragment to Hilt's fragment injection. Attaching by either
 * overload first wraps the host context in a FragmentContextWrapper, which is stored in
 * componentContext, and then injects members once through
 * OnChainAddressEditPageFragment_GeneratedInjector. getContext returns that stored wrapper, or
 * null when the host context is absent and contextFixEnabled is false. Inflation gets a separate
 * wrapper, built around the framework inflater, so views created from layouts can reach the
 * fragment component too.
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

public abstract class Hilt_OnChainAddressEditPageFragment extends MyBaseFragment {

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean contextFixEnabled;

    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag is raised before the call. If both attach overloads run during one attach, only
        // the first injects.
        if (!injected) {
            injected = true;
            ((OnChainAddressEditPageFragment_GeneratedInjector) generatedComponent()).injectOnChainAddressEditPageFragment((OnChainAddressEditPageFragment) this);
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
        // super runs first so the base class sees the new activity before the wrapper check and
        // injection below.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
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
        // Builds a new wrapper around the inflater on every call instead of reusing
        // componentContext, and returns a clone rather than changing the inflater from super.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater
                .cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
