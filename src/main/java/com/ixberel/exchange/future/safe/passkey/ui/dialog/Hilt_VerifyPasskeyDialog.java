/*
 * Hilt base for VerifyPasskeyDialog that wraps the dialog's context in a FragmentContextWrapper
 * and injects dependencies once per instance. Both onAttach overloads call the superclass first,
 * create the wrapper if it is missing, and then inject. The Activity overload also checks that a
 * repeated attach uses the same activity as the existing wrapper. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, so views inflated here see the component-aware
 * context.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VerifyPasskeyDialog<VB extends ViewBinding> extends VerifyDialog<VB> {
    /**
     * Created by ensureContextWrapper() only while null, so later attaches reuse the first
     * wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first context.
     * getContext() returns null when the base context is null and this is false.
     */
    public boolean contextFixApplied;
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
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws if a wrapper already exists for a different activity, which stops one dialog
        // instance from being attached across activities.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read at the moment the wrapper is created, so it reflects the context seen at the
            // first attach.
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, returns null instead of wrapping a null
        // context.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater on each call and clones the inflater into it;
        // this wrapper is separate from contextWrapper.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // Makes repeated onAttach calls inject only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((VerifyPasskeyDialog_GeneratedInjector) generatedComponent()).inject((VerifyPasskeyDialog) this);
    }
}
