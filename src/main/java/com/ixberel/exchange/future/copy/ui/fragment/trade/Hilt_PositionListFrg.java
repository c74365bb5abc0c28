/*
 * Hilt base for PositionListFrg, keeping BaseViewBindFragment's binding type T. Both onAttach
 * overloads share one sequence: base attach, then initContextWrapper, then inject. The Activity
 * overload first checks that any existing wrapper belongs to that activity. contextWrapper,
 * getContextFix and injected are the shared state that make the sequence safe to repeat.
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

public abstract class Hilt_PositionListFrg<T extends ViewBinding> extends BaseViewBindFragment<T> {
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
    // Example: attaching to activity A builds a wrapper for A. Attaching again to A passes, but
    // attaching to activity B finds A through the wrapper and throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Wraps super.getContext() rather than getContext(), because the overridden getContext calls
      // back into this method and would recurse while the wrapper is still null.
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
    // The returned inflater carries a FragmentContextWrapper, so the views it inflates see a
    // wrapper tied to this fragment as their context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((PositionListFrg_GeneratedInjector) generatedComponent()).injectPositionListFrg((PositionListFrg) this);
    }
  }
}
