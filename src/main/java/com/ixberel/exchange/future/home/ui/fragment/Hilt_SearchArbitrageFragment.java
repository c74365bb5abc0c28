/*
 * Base class for SearchArbitrageFragment that wraps its context in a Hilt FragmentContextWrapper
 * and injects the fragment on attach. Whichever onAttach overload runs creates the wrapper if
 * needed and then calls inject, which the injected flag keeps to a single run. getContext and
 * onGetLayoutInflater supply wrapped contexts, so lookups and inflated views go through this
 * fragment. The wrapper and flags persist for the instance.
 */
package com.ixberel.exchange.future.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchArbitrageFragment extends MyBaseFragment {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected = false;
    public boolean usesContextFix;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SearchArbitrageFragment_GeneratedInjector) generatedComponent()).injectSearchArbitrageFragment((SearchArbitrageFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A reattach to another activity fails here: an existing wrapper must belong to the
        // activity now passed, else checkState throws; the first attach passes because the wrapper
        // is null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Guarded by the null check, so the wrapper and usesContextFix are set on the first call
        // only and kept afterwards.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null before attach unless usesContextFix is true; with the flag set, the wrapper
        // is built and returned even then.
        if (super.getContext() == null && !this.usesContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones super's inflater onto a new wrapper built from that inflater, so views inflated
        // through it get a fragment-wrapped context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
