/*
 * Connects WithdrawToSelfPageFragment to Hilt's fragment injection, on top of WithdrawFragment.
 * onAttach builds a FragmentContextWrapper around the host context, then casts
 * generatedComponent() to WithdrawToSelfPageFragment_GeneratedInjector and injects members once.
 * The stored wrapper serves getContext and the check that later attaches use the same activity.
 * The layout inflater is cloned with its own wrapper so that inflated views reach the fragment
 * component.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WithdrawToSelfPageFragment extends WithdrawFragment {

    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean contextFixEnabled;

    /**
     * Stays true for the instance's lifetime, since nothing here clears it. A fragment that is
     * detached and attached again is therefore not injected a second time.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((WithdrawToSelfPageFragment_GeneratedInjector) generatedComponent()).injectWithdrawToSelfPageFragment((WithdrawToSelfPageFragment) this);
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
        // Example: the first attach to activity A stores a wrapper for A. A later attach to A
        // passes, while an attach to activity B fails this state check.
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
        // When there is no host context and the flag is false, this returns null at once, without
        // building a wrapper from a null base.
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
