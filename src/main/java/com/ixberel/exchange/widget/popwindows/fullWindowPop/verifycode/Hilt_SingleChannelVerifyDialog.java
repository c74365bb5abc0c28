/*
 * Supplies Hilt field injection for SingleChannelVerifyDialog. The host context is wrapped on
 * first attach, a re-attach must land on the same activity, and
 * SingleChannelVerifyDialog_GeneratedInjector fills the fields just once. getContext and
 * onGetLayoutInflater return that wrapper in place of the plain host.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop.verifycode;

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

public abstract class Hilt_SingleChannelVerifyDialog<VB extends ViewBinding> extends VerifyDialog<VB> {
    /**
     * Guard flag for inject(); both onAttach overloads can fire on one attach, so it is set before
     * injecting and the later call returns at once.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper = null;
    public boolean hasContextFix = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Calling super.onAttach first lets initContextWrapper wrap the context of this new host.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean attachedToSameActivity = true;
        // Skipped when no wrapper exists yet; after an attach to activity A, an attach to B finds
        // A through the wrapper and fails the check.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper != null) {
            return;
        }
        Context context = super.getContext();
        this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        this.hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null when the host context is gone and the flag is false; otherwise
        // initContextWrapper runs, which does nothing once the wrapper is built, and that wrapper
        // is returned.
        if (super.getContext() == null && !this.hasContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        // The flag is raised first; the cast of this on the next line throws at runtime for any
        // subclass that is not a SingleChannelVerifyDialog.
        this.injected = true;
        ((SingleChannelVerifyDialog_GeneratedInjector) generatedComponent()).inject((SingleChannelVerifyDialog) this);
    }
}
