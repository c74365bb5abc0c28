/*
 * Adds Hilt member injection to LoginTFANewDeviceDialog on top of MyBaseDialogFragment. Either
 * onAttach overload wraps the host context once and then calls inject. inject passes the dialog to
 * the fragment component through LoginTFANewDeviceDialog_GeneratedInjector at most once.
 * getContext and onGetLayoutInflater hand out contexts wrapped with this fragment.
 */
package com.ixberel.exchange.widget.popwindows.fullWindowPop;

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

public abstract class Hilt_LoginTFANewDeviceDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
    /**
     * Set before the first injection; both onAttach overloads call inject, and this flag turns
     * later calls into no-ops.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * True when FragmentGetContextFix reports the fix disabled; getContext then keeps returning
     * the wrapper once the host context is null.
     */
    public boolean usesContextFix;

    /**
     * Wraps only while null, so the first host context stays wrapped.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with usesContextFix false yields null rather than a stale wrapper.
        if (super.getContext() == null && !this.usesContextFix)
            return null;
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context paramContext) {
        super.onAttach(paramContext);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach belongs to a
        // different activity than the one now passed in.
        Preconditions.checkState((fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == paramActivity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(paramBundle);
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LoginTFANewDeviceDialog_GeneratedInjector)generatedComponent()).inject((LoginTFANewDeviceDialog)this);
        }
    }
}
