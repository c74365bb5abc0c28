/*
 * Joins KolPartnerCommissionFragment, a MyBaseFragment, to its dependency graph and swaps in a
 * context tied to this fragment. Either attach overload first builds componentContext from the
 * host context, then calls inject(). From then on getContext serves that wrapper, and
 * onGetLayoutInflater clones each inflater into a wrapper of its own.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for KolPartnerCommissionFragment. On attach it wraps the host context and injects members
 * exactly once.
 */
public abstract class Hilt_KolPartnerCommissionFragment extends MyBaseFragment {

    /**
     * Null until first built from a host context; nothing in this class resets it, so every later
     * attach or getContext call reuses it.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean contextFixEnabled;

    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            // Raised before the injector call, so a re-entrant inject() returns at once and a
            // failed injection stays skipped.
            injected = true;
            ((KolPartnerCommissionFragment_GeneratedInjector) generatedComponent()).injectKolPartnerCommissionFragment((KolPartnerCommissionFragment) this);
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
        // Snapshot of the wrapper before this attach: null on a first attach, so the check below
        // passes.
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
        // With no host context and contextFixEnabled false, null is returned; with it true, the
        // wrapper built at first attach is returned even after detach.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater
                .cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
