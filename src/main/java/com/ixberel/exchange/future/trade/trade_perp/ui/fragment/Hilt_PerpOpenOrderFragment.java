/*
 * Wires PerpOpenOrderFragment, a BaseViewBindFragment over binding T, into Hilt. Both attach
 * overloads share one sequence: the superclass attach, lazy creation of the context wrapper, then
 * a single injection through generatedComponent(). getContext and onGetLayoutInflater then give
 * out wrapped contexts in place of the raw host context.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.baseConfig.BaseViewBindFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PerpOpenOrderFragment<T extends ViewBinding>
    extends BaseViewBindFragment<T> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean usesContextFix;

  /**
   * False until the first inject call; nothing in this class resets it, so a reattach never
   * injects again.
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

    // Compares by identity: the wrapper's activity must be the very object passed in, not merely
    // an equal one.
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
    // Example: while the fragment is attached, super.getContext() is non-null, so the wrapper is
    // returned whatever usesContextFix holds.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds its own wrapper around the inflater, so the cloned inflater never shares
    // contextWrapper.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects dependencies once through the generated component
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((PerpOpenOrderFragment_GeneratedInjector) generatedComponent()).injectPerpOpenOrderFragment(
          (PerpOpenOrderFragment) Hilt_PerpOpenOrderFragment.this);
    }
  }
}
