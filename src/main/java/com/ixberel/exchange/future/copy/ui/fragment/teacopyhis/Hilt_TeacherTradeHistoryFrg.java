/*
 * Base class that wires TeacherTradeHistoryFrg into Hilt. On attach it wraps the host context in a
 * fragment context wrapper, then injects the fragment through
 * TeacherTradeHistoryFrg_GeneratedInjector. The wrapper is created once and reused, and getContext
 * returns it rather than the raw context. The layout inflater is also cloned onto a wrapped
 * context. The injected flag ensures injection runs at most once, although both onAttach overloads
 * call inject.
 */
package com.ixberel.exchange.future.copy.ui.fragment.teacopyhis;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TeacherTradeHistoryFrg extends MyBaseFragment {
    /**
     * Remains null until the first attach and is not replaced later, which lets an attach to a
     * different activity be detected.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper2;
    public boolean injected = false;

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        // The wrapper is initialised before injection in both attach paths.
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (fragmentContextWrapper2 == null) {
            ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextWrapper2 = fragmentContextWrapper;
            // Computed once, from the unwrapped host context, when the wrapper is first created.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects this fragment's dependencies once.
     */
    @Override
    public final void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second call, such as from the other onAttach
            // overload, is skipped.
            injected = true;
            ((TeacherTradeHistoryFrg_GeneratedInjector) generatedComponent())
                .inject((TeacherTradeHistoryFrg) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = fragmentContextWrapper2;
        // Throws IllegalStateException if an existing wrapper belongs to another activity; a first
        // attach, or a repeat with the same activity, passes.
        Preconditions.checkState(fragmentContextWrapper == null
                || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public boolean needsContextFix;

    @Override
    public final Context getContext() {
        // When the host context is null and the flag is false the result is null; otherwise the
        // wrapper is returned, created here if absent.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return fragmentContextWrapper2;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a context wrapped for this fragment instead
        // of the raw host context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
