/*
 * Connects WithdrawMainPageFragment to Hilt's fragment injection. It sits between WithdrawFragment
 * and the concrete page. Attaching creates the component context wrapper once and then injects
 * once through WithdrawMainPageFragment_GeneratedInjector, using the component returned by
 * generatedComponent(). getContext, the onAttach(Activity) host check and onGetLayoutInflater all
 * work from wrappers tied to this fragment. Context setup has to come before injection on both
 * attach paths.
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

public abstract class Hilt_WithdrawMainPageFragment extends WithdrawFragment {

    /**
     * Shared by getContext and the host check. It stays null until an attach or a getContext call
     * with the fix flag allowing it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean contextFixEnabled;

    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((WithdrawMainPageFragment_GeneratedInjector) generatedComponent()).injectWithdrawMainPageFragment((WithdrawMainPageFragment) this);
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

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The flag is captured only alongside the first wrapper, so later hosts do not change
            // how getContext treats a missing context.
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
        // Wraps the framework inflater in a new FragmentContextWrapper for this fragment and
        // returns a clone of that inflater in the wrapped context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
