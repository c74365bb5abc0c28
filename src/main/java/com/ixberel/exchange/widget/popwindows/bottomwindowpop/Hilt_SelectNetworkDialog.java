/*
 * Lets SelectNetworkDialog receive Hilt injection. Either onAttach overload builds the context
 * wrapper from the host context and then injects, getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater into a wrapped context. ensureContextWrapper must run
 * after super.onAttach, since it reads super.getContext().
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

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

/**
 * Injection base for SelectNetworkDialog. It wraps the fragment context and injects members at most
 * once.
 */
public abstract class Hilt_SelectNetworkDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * True when FragmentGetContextFix reports the fix disabled; only then can getContext return
     * the wrapper while super's context is null.
     */
    public boolean usesContextFix;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.usesContextFix)
            return null;
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context paramContext) {
        // If super.onAttach passes on to onAttach(Activity), the wrapper and the injection are
        // done there, and these two calls find nothing left to do.
        super.onAttach(paramContext);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A first attach always passes. A repeat attach fails when its activity differs from the
        // one FragmentComponentManager.findActivity gives for the existing wrapper.
        Preconditions.checkState((fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
        // A new wrapper is built around the inflater on every call, separate from contextWrapper,
        // so views inflated here see a fragment-bound context.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void inject() {
        // The flag guards both attach overloads; it is set before the injector call, so a nested
        // call cannot inject twice.
        if (!this.injected) {
            this.injected = true;
            ((SelectNetworkDialog_GeneratedInjector)generatedComponent()).injectSelectNetworkDialog((SelectNetworkDialog)this);
        }
    }
}
