/*
 * Hilt base for OpenOrderListFrg over BaseViewBindFragment<T>. Each onAttach overload calls
 * initContextWrapper and then inject, so the wrapper exists before members are injected. The
 * shared state is the cached contextWrapper, the getContextFix flag read when it is built, and the
 * injected guard. getContext and onGetLayoutInflater both expose this fragment through a
 * FragmentContextWrapper.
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

public abstract class Hilt_OpenOrderListFrg<T extends ViewBinding> extends BaseViewBindFragment<T> {
  public boolean injected;

  /**
   * Built from the host context on first attach and then kept. getContext returns this object, not
   * the raw host context.
   */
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
    // Passes when no wrapper exists yet or when the wrapper's activity is this same activity.
    // Otherwise Preconditions.checkState throws IllegalStateException.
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
    // Returns null only when there is no base context and getContextFix is false. In every other
    // case the cached wrapper is returned, after initContextWrapper builds it if it is absent.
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
      ((OpenOrderListFrg_GeneratedInjector) generatedComponent()).injectOpenOrderListFrg((OpenOrderListFrg) this);
    }
  }
}
