/*
 * Hilt base for TeacherOrderEntryFrg, extending BasePlaceOrderFragment. Both onAttach overloads
 * end in initContextWrapper followed by inject, so one cached FragmentContextWrapper exists before
 * injectTeacherOrderEntryFrg runs. The injected flag limits that injection to one call. getContext
 * and onGetLayoutInflater route context lookups through a wrapper tied to this fragment.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.future.common.trade.BasePlaceOrderFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TeacherOrderEntryFrg extends BasePlaceOrderFragment {
  public boolean injected = false;

  /**
   * Null until first built. getContext can also build it on demand through initContextWrapper
   * whenever it does not return null.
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
    // Precondition on the Activity path: any wrapper already built must resolve to this same
    // activity, or IllegalStateException is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final Context getContext() {
    // A null base context with the flag false gives null. A present base context, or the flag
    // true, gives the cached wrapper.
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
      ((TeacherOrderEntryFrg_GeneratedInjector) generatedComponent()).injectTeacherOrderEntryFrg((TeacherOrderEntryFrg) this);
    }
  }
}
