/*
 * Base for AverageEntryPriceCalcFragment that wraps the fragment's context and layout inflater in
 * Hilt's fragment context wrapper, then injects the fragment once. Both onAttach overloads call
 * the superclass first, create the wrapper if it is absent, and then inject, so dependencies are
 * in place once attach returns. The wrapper, the context-fix flag and the injected flag are
 * per-instance state that lasts across attaches.
 */
package com.ixberel.exchange.future.calculator.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AverageEntryPriceCalcFragment extends MyBaseFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Rejects a second attach to a different activity. Any wrapper left from an earlier attach
    // must resolve to the same activity, or checkState throws with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built. getContext uses it to decide whether to return
      // null when the fragment has no host context.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixed) {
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

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AverageEntryPriceCalcFragment_GeneratedInjector) generatedComponent()).inject(((AverageEntryPriceCalcFragment) this));
    }
  }
}
