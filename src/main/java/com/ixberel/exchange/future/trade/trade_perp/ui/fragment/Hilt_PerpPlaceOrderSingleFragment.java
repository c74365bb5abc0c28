/*
 * Hilt attach logic for PerpPlaceOrderSingleFragment, a BasePlaceOrderFragment subclass. Each
 * attach defers to the superclass, makes sure one FragmentContextWrapper exists, and injects the
 * fragment once through PerpPlaceOrderSingleFragment_GeneratedInjector. The stored wrapper and
 * flags let getContext and later attaches reuse that first setup.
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

public abstract class Hilt_PerpPlaceOrderSingleFragment
    extends BasePlaceOrderFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captured when the wrapper is created; getContext consults it only when the host context is
   * null.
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

    // Example: the first attach has contextWrapper null, so it passes; a reattach to activity B
    // after the wrapper was created under activity A fails.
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
    // Views inflated through this copy get a wrapper tied to this fragment, made fresh each time
    // and not stored in contextWrapper.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects dependencies once through the generated component
  @Override
  public final void inject() {
    if (!injected) {
      // Guarded so the cast and the injection into PerpPlaceOrderSingleFragment happen at most
      // once, even though both overloads call inject.
      injected = true;
      ((PerpPlaceOrderSingleFragment_GeneratedInjector) generatedComponent()).injectPerpPlaceOrderSingleFragment(
          (PerpPlaceOrderSingleFragment) Hilt_PerpPlaceOrderSingleFragment.this);
    }
  }
}
