/*
 * Hilt base for VerifyTwoCodeNewDialog that routes the fragment's context through a Hilt context
 * wrapper and injects the dialog on attach. Both onAttach overloads build the wrapper and then
 * inject, and the injected flag limits injection to one run. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so views inflated by the dialog resolve through its fragment
 * component.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VerifyTwoCodeNewDialog<VB extends ViewBinding> extends VerifyDialog<VB> {
    /**
     * Built once by initContextWrapper and reused after that. It stays null until the first attach
     * or getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When true, getContext keeps returning
     * the wrapper even after super.getContext() becomes null.
     */
    public boolean fragmentContextFixed;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity, so reattaching to a
        // different activity fails this check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the flag is false.
        if (super.getContext() == null && !this.fragmentContextFixed) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // Set before the component call, so a second attach skips injection.
            this.injected = true;
            ((VerifyTwoCodeNewDialog_GeneratedInjector) this.generatedComponent()).inject((VerifyTwoCodeNewDialog) this);
        }
    }
}
