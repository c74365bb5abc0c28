/*
 * Base fragment that gives ProjectManagementFrg Hilt field injection. Either onAttach overload
 * wraps the host context in a FragmentContextWrapper on first use, then asks the fragment's
 * component to fill fields. Fields are filled only once per instance. The wrapper and the injected
 * flag are per-instance state shared by all of its methods. getContext() and the layout inflater
 * both expose that wrapped context.
 */
package com.ixberel.exchange.future.copy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProjectManagementFrg extends MyBaseFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean needsContextFix;

  /**
   * Starts false and is set true on the first inject() call; it is never reset, so a reattach does
   * not inject again.
   */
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
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or the wrapper's activity is the one attaching; otherwise
    // it throws IllegalStateException with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Idempotent: only the first call builds the wrapper and reads the context-fix flag, and later
   * calls do nothing.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater is what the fragment uses to inflate its views, so view-level lookups
    // resolve through the wrapper and not the raw activity.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment's dependencies once; called from onAttach.
   */
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ProjectManagementFrg_GeneratedInjector) generatedComponent()).inject((ProjectManagementFrg) this);
    }
  }
}
