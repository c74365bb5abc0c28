/*
 * Hilt hook for RewardsByTypeFragment on top of MyBaseFragment. Attaching calls the superclass
 * first, then creates the FragmentContextWrapper if it is absent and runs injection once.
 * getContext returns that wrapper, and onGetLayoutInflater clones the inflater into a new wrapper.
 * The three fields carry this state across lifecycle calls.
 */
package com.ixberel.exchange.future.rewards.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RewardsByTypeFragment
    extends MyBaseFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean usesContextFix;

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

    // Compares the activity behind the existing wrapper with the incoming one, so a fragment
    // reattached to a new activity fails here before any injection step.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(
            contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  // Lazily wraps the host context so Hilt can resolve this fragment's component
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only alongside the wrapper, so its value stays fixed from the first attach on.
      usesContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(
              super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext returns a copy of the inflater bound to a fresh wrapper; contextWrapper is
    // left untouched.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects dependencies once through the generated component
  @Override
  public final void inject() {
    // Once this is true, later attaches return straight away, so injected fields keep the values
    // from the first injection.
    if (!injected) {
      injected = true;
      ((RewardsByTypeFragment_GeneratedInjector) generatedComponent()).injectRewardsByTypeFragment(
          (RewardsByTypeFragment) Hilt_RewardsByTypeFragment.this);
    }
  }
}
