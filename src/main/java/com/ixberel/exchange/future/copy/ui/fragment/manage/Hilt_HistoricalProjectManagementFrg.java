/*
 * Base class that connects HistoricalProjectManagementFrg to Hilt. On attach it wraps the host
 * context in a component context once and then injects the fragment once. getContext and
 * onGetLayoutInflater return wrapped contexts, so callers and inflated views see the fragment's
 * Hilt context. The wrapper and the injected flag are set on the first attach and kept for later
 * attaches.
 */
package com.ixberel.exchange.future.copy.ui.fragment.manage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HistoricalProjectManagementFrg extends MyBaseFragment {

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean contextFixApplied;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // A second attach must belong to the activity the wrapper was built for. On the first attach
    // the wrapper is null, so the check passes.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext)
                == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Reads the context through super; calling the overridden getContext here would loop back
      // into this method.
      final Context contextInChain = super.getContext();
      componentContext =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextInChain, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // If there is no host and the flag is false, return null. Otherwise the wrapper is created if
    // needed and returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a fresh wrapper instead of componentContext, so views
    // inflated from it resolve Hilt's view components.
    return inflater
        .cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    // The flag is flipped before inject runs, so a repeated attach skips injection.
    if (!injected) {
      injected = true;
      ((HistoricalProjectManagementFrg_GeneratedInjector) generatedComponent()).inject(
          ((HistoricalProjectManagementFrg) this));
    }
  }
}
