/*
 * Attaches Hilt injection to PerpetualOrderListHistoryFragment over MyBaseFragment. Both onAttach
 * overloads call the superclass, make sure a FragmentContextWrapper exists and inject once, so the
 * order of lifecycle calls does not change the result. The shared fields hold the wrapper, the
 * usesContextFix value read with it, and whether injection has run.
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

public abstract class Hilt_PerpetualOrderListHistoryFragment
    extends MyBaseFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Decides what getContext does once the host context is null: true keeps returning the wrapper,
   * false gives null.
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

    // A wrapper bound to one activity must not serve another; otherwise this fails with the
    // message below.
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
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into a new wrapper on each call means views inflated here see a context wrapped for
    // this fragment.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects dependencies once through the generated component
  @Override
  public final void inject() {
    if (!injected) {
      // Set before the cast to PerpetualOrderListHistoryFragment, so only the first inject call
      // reaches the injector.
      injected = true;
      ((PerpetualOrderListHistoryFragment_GeneratedInjector) generatedComponent()).injectPerpetualOrderListHistoryFragment(
          (PerpetualOrderListHistoryFragment) Hilt_PerpetualOrderListHistoryFragment.this);
    }
  }
}
