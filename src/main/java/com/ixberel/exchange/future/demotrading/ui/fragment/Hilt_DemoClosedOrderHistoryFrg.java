/*
 * Hilt base class for DemoClosedOrderHistoryFrg. Each attach wraps the host context once in a
 * FragmentContextWrapper, then injects through the fragment component. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views see this fragment.
 */
package com.ixberel.exchange.future.demotrading.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DemoClosedOrderHistoryFrg extends MyBaseFragment {
  /**
   * Null until the first attach, then reused.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * While false, getContext returns null once the fragment is detached.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach, when super.getContext() is the host context that needs wrapping.
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to an activity other than the one the wrapper was built on fails here.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Initialize component context if it has not been initialized yet.
   */
  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag.
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: the fragment is detached and the flag is false, so the caller gets null rather than
    // the kept wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone inflates views with a context wrapped for this fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    // super.onAttach(Context) can call onAttach(Activity), so both overrides reach here, and the
    // flag makes the second call a no-op.
    if (!injected) {
      injected = true;
      ((DemoClosedOrderHistoryFrg_GeneratedInjector) generatedComponent()).inject((DemoClosedOrderHistoryFrg) this);
    }
  }
}
