/*
 * Hilt base for CopyTradingFrg, extending BaseViewBindFragment with the same binding type T.
 * Attaching builds one FragmentContextWrapper around the host context and then injects the
 * fragment through the fragment component, in that order. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater into a new wrapper so inflated views resolve against
 * this fragment.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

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

public abstract class Hilt_CopyTradingFrg<T extends ViewBinding> extends BaseViewBindFragment<T> {
  /**
   * Starts false. inject sets it before calling the component, so a repeated attach, or both
   * onAttach overloads firing for one attach, injects only once.
   */
  public boolean injected;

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
    // Trace: the first attach has a null wrapper and passes. A second attach with the same
    // activity passes and changes nothing, since the wrapper and injected are already set. A
    // different activity throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    // The null check fixes the wrapper and getContextFix at the first call; every later call
    // reuses them.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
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
      ((CopyTradingFrg_GeneratedInjector) generatedComponent()).injectCopyTradingFrg((CopyTradingFrg) this);
    }
  }
}
