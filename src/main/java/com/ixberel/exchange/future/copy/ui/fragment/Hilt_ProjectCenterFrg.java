/*
 * Base fragment that wires ProjectCenterFrg into Hilt. Attach creates the context wrapper, then
 * injects fields once through the fragment's component. The order matters: the wrapper must exist
 * before injection so the component can reach the host. Afterwards getContext() returns that
 * wrapper, and layout inflation runs on an inflater cloned into a wrapper for this fragment.
 */
package com.ixberel.exchange.future.copy.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProjectCenterFrg extends MyBaseFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built; getContext() reads it to decide
   * what to return once the fragment is detached.
   */
  public boolean needsContextFix;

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
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists for a different activity, for
    // example a fragment instance kept across activity recreation.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // After detach super.getContext() is null: with the flag false this returns null like a plain
    // fragment, and with it true the existing wrapper is still returned.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a new wrapper around the inflater's context, so views inflated by this
    // fragment get a context tied to it.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects this fragment's dependencies once; called from onAttach.
   */
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ProjectCenterFrg_GeneratedInjector) generatedComponent()).inject((ProjectCenterFrg) this);
    }
  }
}
