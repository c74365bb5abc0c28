/*
 * Base fragment that gives IncomeManagementFrg Hilt field injection. On each attach it first makes
 * sure a FragmentContextWrapper exists around the host context, then injects through the
 * fragment's component. Injection runs only once. getContext() and onGetLayoutInflater() hand out
 * wrapped contexts, so lookups and inflated views go through that wrapper instead of the bare
 * host.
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

public abstract class Hilt_IncomeManagementFrg extends MyBaseFragment {
  /**
   * Null until the first ensureContextWrapper call, then kept and never replaced; this is why a
   * later attach to another activity is rejected.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean needsContextFix;

  /**
   * Guards inject(): both onAttach overloads can run for one attach, and without this flag the
   * fields would be injected twice.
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
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext() calls ensureContextWrapper,
      // which would recurse while the wrapper is still null.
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
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment's dependencies once; called from onAttach.
   */
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((IncomeManagementFrg_GeneratedInjector) generatedComponent()).inject((IncomeManagementFrg) this);
    }
  }
}
