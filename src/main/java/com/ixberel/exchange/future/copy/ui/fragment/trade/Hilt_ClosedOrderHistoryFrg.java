/*
 * Hilt base for ClosedOrderHistoryFrg, built on MyBaseFragment, that ties the fragment into the
 * fragment component. Either onAttach overload first builds, once, a context wrapper around the
 * host context and then injects the fragment once. getContext hands callers that cached wrapper,
 * and onGetLayoutInflater hands them a fresh wrapper built around the inflater.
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

public abstract class Hilt_ClosedOrderHistoryFrg extends MyBaseFragment {
  /**
   * Guards inject so the component's injection method runs at most once, even when both onAttach
   * overloads fire for one attach.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds isFragmentGetContextFixDisabled for the first context. When it is true, getContext keeps
   * returning the wrapper after the base context has become null.
   */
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
    // Throws IllegalStateException when a wrapper already exists for a different activity, so one
    // fragment instance cannot be attached under a second host.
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
    // With the flag false and no base context, this returns null rather than the cached wrapper.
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
      injected = true;
      ((ClosedOrderHistoryFrg_GeneratedInjector) generatedComponent()).injectClosedOrderHistoryFrg((ClosedOrderHistoryFrg) this);
    }
  }
}
