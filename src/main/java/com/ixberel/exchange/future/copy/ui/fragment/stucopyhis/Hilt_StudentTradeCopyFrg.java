/*
 * Base class for StudentTradeCopyFrg that adds Hilt injection to the fragment lifecycle. Attach
 * runs in a fixed order: superclass first, then ensureContextWrapper, then inject, which casts
 * generatedComponent() to StudentTradeCopyFrg_GeneratedInjector and fills the fragment once. From
 * then on getContext returns the wrapper, and onGetLayoutInflater clones the inflater onto a
 * Hilt-aware context.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopyhis;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StudentTradeCopyFrg extends MyBaseFragment {
    /**
     * Shared by getContext, both onAttach overloads and the activity check; stays null until
     * super.getContext() is available.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Controls whether getContext falls back to the stored wrapper when the superclass context is
     * null.
     */
    public boolean needsContextFix;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to the same activity is allowed; any other activity throws, so this fragment
        // must not be retained across activity recreation.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Building the wrapper needs super.getContext() to be set, which is why both onAttach
            // overloads call the superclass first.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, after detach with needsContextFix false, super.getContext() is null and
        // this returns null.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Later calls find the flag set and skip injection entirely.
            injected = true;
            ((StudentTradeCopyFrg_GeneratedInjector) generatedComponent()).injectTradeCopy(((StudentTradeCopyFrg) this));
        }
    }
}
