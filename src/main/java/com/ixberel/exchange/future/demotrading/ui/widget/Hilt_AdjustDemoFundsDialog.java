/*
 * Base for AdjustDemoFundsDialog, a view-binding dialog fragment, that adds Hilt injection at
 * attach time. Each attach overload makes sure one component context wrapper exists and then calls
 * inject. inject casts the generated component to AdjustDemoFundsDialog_GeneratedInjector and
 * fills the dialog once. getContext and the cloned layout inflater both use that wrapper, so the
 * dialog's views and lookups resolve through its component.
 */
package com.ixberel.exchange.future.demotrading.ui.widget;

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

public abstract class Hilt_AdjustDemoFundsDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public boolean contextFixed;

    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // The wrapper outlives the attach that made it, so attaching again to a different activity
        // fails here rather than reusing the first activity's wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            // The flag is taken once, together with the wrapper, and only matters later in
            // getContext after the dialog has detached.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached, null is returned unless the fix-disabled flag was set, in which case the
        // kept wrapper is still returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // The flag is marked before injecting, so a second attach call does not inject again.
        if (!injected) {
            injected = true;
            ((AdjustDemoFundsDialog_GeneratedInjector) generatedComponent()).inject((AdjustDemoFundsDialog) this);
        }
    }
}
