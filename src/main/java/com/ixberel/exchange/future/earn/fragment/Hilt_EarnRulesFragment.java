/*
 * Hilt base for EarnRulesFragment that injects the fragment when it attaches and exposes a context
 * wrapper bound to the fragment in place of the plain context. Each onAttach overload first
 * ensures the wrapper exists, then injects. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater over one so inflated layouts use it.
 */
package com.ixberel.exchange.future.earn.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EarnRulesFragment extends MyBaseFragment {
  /**
   * Built on the first ensureContextWrapper call and reused afterwards; it is never cleared here.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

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
    // Passes when no wrapper exists yet or when the wrapper's activity is the one attaching now;
    // any other activity fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, on the same call that builds the wrapper; getContext uses it to decide what to
      // return when the base context is gone.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper made from it, so layouts inflated for this fragment get a
    // context linked to it.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    // Only the first call injects; the flag is set before the component call, so a repeat from the
    // other onAttach path is skipped.
    if (!injected) {
      injected = true;
      ((EarnRulesFragment_GeneratedInjector) generatedComponent()).injectEarnRulesFragment((EarnRulesFragment) this);
    }
  }
}
