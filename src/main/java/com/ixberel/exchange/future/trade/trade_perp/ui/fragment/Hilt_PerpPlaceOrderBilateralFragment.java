/*
 * Brings Hilt injection to PerpPlaceOrderBilateralFragment on top of BasePlaceOrderFragment. Both
 * overloads run the superclass attach first, then ensureContextWrapper and inject, in that order.
 * The wrapper built here is what getContext returns. The injected flag stops the injector from
 * running a second time if both overloads fire.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PerpPlaceOrderBilateralFragment
    extends BasePlaceOrderFragment {
  /**
   * Holds the wrapper around the first host context; later reads through getContext return this
   * same object.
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

    // Prevents reuse across activities: a wrapper made for one activity cannot back an attach to
    // another.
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
    // Returns null, as for a detached fragment, when usesContextFix is false; otherwise the
    // wrapper path below runs.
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
      // Set ahead of the injector call, so a re-entry during injection would skip rather than
      // inject twice.
      injected = true;
      ((PerpPlaceOrderBilateralFragment_GeneratedInjector) generatedComponent()).injectPerpPlaceOrderBilateralFragment(
          (PerpPlaceOrderBilateralFragment) Hilt_PerpPlaceOrderBilateralFragment.this);
    }
  }
}
