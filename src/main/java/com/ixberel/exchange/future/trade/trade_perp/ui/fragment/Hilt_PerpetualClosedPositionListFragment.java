/*
 * Hooks PerpetualClosedPositionListFragment, built on MyBaseFragment, into Hilt. Attach runs the
 * superclass, then ensureContextWrapper and a one-time inject. The onAttach(Activity) path also
 * checks that any existing wrapper belongs to the same activity. The single wrapper then serves
 * getContext, while onGetLayoutInflater makes a separate wrapper on each call.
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

public abstract class Hilt_PerpetualClosedPositionListFragment
    extends MyBaseFragment {
  /**
   * Reused by getContext; it stays null until the first attach or the first getContext call while
   * a host exists.
   */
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

    // An identity check against the wrapper's activity; the null branch lets a first attach
    // through.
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
      usesContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(
              super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: after detach the host context is null, so without usesContextFix callers get null.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects dependencies once through the generated component
  @Override
  public final void inject() {
    if (!injected) {
      // The flag flips first, so a throwing injector leaves the fragment marked injected, with no
      // retry.
      injected = true;
      ((PerpetualClosedPositionListFragment_GeneratedInjector) generatedComponent()).injectPerpetualClosedPositionListFragment(
          (PerpetualClosedPositionListFragment) Hilt_PerpetualClosedPositionListFragment.this);
    }
  }
}
