/*
 * Provides Hilt injection for PerpPositionFragment, a BaseViewBindFragment over binding T. After
 * the superclass attach, it creates the FragmentContextWrapper once from super.getContext() and
 * injects through generatedComponent(). getContext returns that wrapper, and layout inflation
 * clones the inflater into its own wrapper, so fragment code works with wrapped contexts.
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

public abstract class Hilt_PerpPositionFragment<T extends ViewBinding>
    extends BaseViewBindFragment<T> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean usesContextFix;

  /**
   * Set on the first inject, so repeated lifecycle calls leave the earlier injected values in
   * place.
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

    // This message text is what callers see when a kept fragment is reattached to a new activity.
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
      // The null check makes this idempotent: only the first call creates the wrapper and reads
      // usesContextFix.
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(
              super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host context is missing and usesContextFix is false; every other
    // path returns the wrapper.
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
      injected = true;
      ((PerpPositionFragment_GeneratedInjector) generatedComponent()).injectPerpPositionFragment(
          (PerpPositionFragment) Hilt_PerpPositionFragment.this);
    }
  }
}
