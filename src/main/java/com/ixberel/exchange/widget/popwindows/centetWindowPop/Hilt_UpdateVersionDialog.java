/*
 * Base dialog fragment that connects UpdateVersionDialog to Hilt. Attaching creates one fragment
 * context wrapper and then injects the dialog a single time through
 * UpdateVersionDialog_GeneratedInjector. getContext returns that wrapper, and onGetLayoutInflater
 * wraps inflaters, so lookups and inflated views reach the fragment component. componentContext
 * and injected are shared state set on the first attach and not reset.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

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

public abstract class Hilt_UpdateVersionDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
    /**
     * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled for the first attach context;
     * getContext reads it to decide whether to return null when there is no host context.
     */
    public boolean contextFixApplied;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater into a fresh fragment wrapper on each call, so inflated views can
        // look up the fragment's injection component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // An existing wrapper must point at the same activity, or checkState throws
        // IllegalStateException, because the wrapper is kept rather than rebuilt for a new host.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        // The wrapper is created only while the field is still null, so repeated attaches keep the
        // first one.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No host context and a false flag yield null; in every other case the wrapper is created
        // when missing and then returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads reach this method, and the flag limits injection to one run; the
        // cast assumes this object is an UpdateVersionDialog.
        if (!this.injected) {
            this.injected = true;
            ((UpdateVersionDialog_GeneratedInjector) generatedComponent()).inject((UpdateVersionDialog) this);
        }
    }
}
