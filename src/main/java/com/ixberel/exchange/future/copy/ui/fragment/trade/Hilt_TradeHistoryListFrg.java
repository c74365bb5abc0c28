/*
 * Hilt base for TradeHistoryListFrg on MyBaseFragment. Attaching wraps the host context once in a
 * FragmentContextWrapper, then injects the fragment once by casting generatedComponent() to
 * TradeHistoryListFrg_GeneratedInjector and calling its inject method. getContext hands out the
 * cached wrapper, and onGetLayoutInflater builds a fresh one around the inflater.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TradeHistoryListFrg extends MyBaseFragment {
  /**
   * One-shot guard shared by both attach paths; once it is true, inject does nothing.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean getContextFix;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The first attach passes because no wrapper exists. A later attach passes only when the
    // wrapper resolves to the same activity; otherwise IllegalStateException is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When the base context is null and getContextFix is false, null is returned instead of the
    // cached wrapper.
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // The flag is set before the call, so a failing injection is not retried on the next attach.
      injected = true;
      ((TradeHistoryListFrg_GeneratedInjector) generatedComponent()).inject((TradeHistoryListFrg) this);
    }
  }
}
