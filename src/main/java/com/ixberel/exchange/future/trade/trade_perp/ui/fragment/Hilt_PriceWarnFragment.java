/*
 * Sets up Hilt for PriceWarnFragment. The first onAttach, through the Context or the Activity
 * overload, wraps the host context in a FragmentContextWrapper after the superclass attach, then
 * injects the fragment. Later calls reuse that wrapper and skip injection. getContext returns the
 * wrapper, and inflaters come back cloned around a wrapper of this fragment. All of this rests on
 * three public fields: the wrapper, the context-fix flag and the injected flag.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/** Base for PriceWarnFragment: wraps the host context once and injects the fragment once on attach. */
public abstract class Hilt_PriceWarnFragment extends MyBaseFragment {
  /**
   * Null until the first attach; once set it is never replaced, so every getContext call returns
   * the same object.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captured once, right after the wrapper is made, from isFragmentGetContextFixDisabled on the
   * host context.
   */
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
    // Fails when a second attach arrives with an activity other than the one the wrapper was built
    // on.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the host context again; this is valid only after super.onAttach has set it.
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // If the fragment is detached and the flag is false, the result is null rather than a wrapper
    // around a stale host.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the superclass inflater's settings but swaps in a context that points back
    // to this fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Marked first, so a nested or repeated call never reaches the injector twice.
      injected = true;
      ((PriceWarnFragment_GeneratedInjector) generatedComponent()).injectPriceWarnFragment((PriceWarnFragment) this);
    }
  }
}
