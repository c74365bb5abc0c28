/*
 * Provides the fragment's Hilt context wrapper and injects the fragment on attach. Both onAttach
 * overloads create the wrapper once and call inject, which the injected flag limits to one run.
 * From then on, getContext and onGetLayoutInflater return wrapper contexts instead of the host
 * context.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PerpetualAccountFrg extends MyBaseFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextFixApplied;

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null with no host context unless contextFixApplied is true; the flag is only set
        // with the wrapper, so the wrapper from an earlier attach is handed out even after detach.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflation clones the inflater onto a new wrapper, so inflated views carry a
        // context tied to this fragment.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The wrapper is built and the flag read only on the first call; both keep those values
        // afterwards.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must wrap the attaching activity; otherwise checkState throws
        // IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both calls are idempotent, so repeating them on a later attach does nothing more.
        initContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        // The flag is set before the generated injector runs and never reset, so injection happens
        // once per instance.
        if (!injected) {
            injected = true;
            ((PerpetualAccountFrg_GeneratedInjector) generatedComponent()).inject(((PerpetualAccountFrg) this));
        }
    }
}
