/*
 * Base for ArbitrageListFragment that, once attached, wraps the host context for this fragment and
 * injects the fragment's members through ArbitrageListFragment_GeneratedInjector. Each onAttach
 * overload first makes sure the wrapper exists and then calls inject. Later, getContext returns
 * the cached wrapper and onGetLayoutInflater clones the inflater with a fresh wrapper. The public
 * fields carry the cached wrapper, the flag captured when it is built, and the flag that limits
 * injection to a single run.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ArbitrageListFragment extends MyBaseFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean componentInjected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching is accepted only when the activity matches the one behind the cached wrapper; a
    // different activity fails, since the wrapper is not rebuilt while it is non-null.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and the flag read at wrapper creation is
    // false.
    if (super.getContext() == null && !contextFixApplied) {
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
  public final void inject() {
    if (!componentInjected) {
      // Flipping the guard first means a later onAttach call skips injection entirely.
      componentInjected = true;
      ((ArbitrageListFragment_GeneratedInjector) generatedComponent()).injectArbitrageListFragment((ArbitrageListFragment) this);
    }
  }
}
