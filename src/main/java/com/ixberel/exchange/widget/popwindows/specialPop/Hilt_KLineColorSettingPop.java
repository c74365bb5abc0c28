/*
 * Base dialog fragment that wires Hilt injection into KLineColorSettingPop. On attach it first
 * wraps the host context in a fragment context wrapper, then injects members once through the
 * generated entry point. getContext and the layout inflater both hand out wrappers, so views
 * inflated here resolve against the fragment rather than the bare activity.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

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

public abstract class Hilt_KLineColorSettingPop<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from whether the fragment get-context fix is disabled; getContext reads it to decide
     * when to return null.
     */
    public boolean contextFixEnabled;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public Hilt_KLineColorSettingPop() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // which happens if the fragment instance is re-attached to a new activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // The wrapper is built only on the first attach, and later attaches reuse it. That reuse
        // is why the other onAttach compares the wrapper's activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is gone and the flag is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh wrapper around the base inflater and clones the inflater into
        // it.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and this flag keeps the injection to one run per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((KLineColorSettingPop_GeneratedInjector) generatedComponent()).injectColorSettingPop((KLineColorSettingPop) this);
        }
    }
}
