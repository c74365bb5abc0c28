/*
 * Hilt base for TraderClosedProjectFrg. The first attach creates one FragmentContextWrapper around
 * the host context and injects the fragment exactly once. Later, getContext returns that wrapper,
 * and the layout inflater is cloned with a fresh wrapper so inflated views reach the fragment's
 * component. Both onAttach overloads call initContextWrapper before injectFragment, and they share
 * the three fields below.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TraderClosedProjectFrg extends MyBaseFragment {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Captured when the wrapper is first built. If true, getContext still returns the wrapper
     * after the framework context goes null.
     */
    public boolean contextFixDisabled;
    /**
     * Both onAttach overloads reach injectFragment, and this flag lets only the first call inject.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Reattaching to an activity other than the one behind the existing wrapper fails the
        // check with IllegalStateException. With no wrapper yet, the check passes.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper per call rather than sharing contextWrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() avoids this class's getContext, which calls back into this method
            // and would loop while the wrapper is null.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, once detached, super.getContext() is null. This returns null unless
        // contextFixDisabled is true, in which case the retained wrapper comes back.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // Setting the flag first makes any nested call during inject return at once.
        this.injected = true;
        ((TraderClosedProjectFrg_GeneratedInjector) generatedComponent()).inject((TraderClosedProjectFrg) this);
    }
}
