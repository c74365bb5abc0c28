/*
 * Adds Hilt injection to the user-management fragment and gives it a Hilt context wrapper in place
 * of the plain context. Each onAttach path creates the wrapper if none exists and then injects
 * once through the fragment component. getContext returns the cached wrapper unless the fragment
 * has no base context and the flag is false. onGetLayoutInflater clones the inflater into a new
 * wrapper, so inflated views use the same component.
 */
package com.ixberel.exchange.future.partner.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.databinding.FragmentKolUserNewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UserManagementPageFrg extends FuturesBaseFragment<FragmentKolUserNewBinding> {
  /**
   * Created on the first attach or getContext call and reused after that; it is never reset to
   * null in this class.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Records the result of FragmentGetContextFix.isFragmentGetContextFixDisabled and lets
   * getContext keep returning the wrapper after the base context is gone.
   */
  public boolean usesGetContextFix;

  /**
   * Shared by both onAttach overloads, so members are injected only once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeInjectedViaContext();
    inject();
  }

  /**
   * Guarded by the null check, so repeat calls from getContext or onAttach do nothing.
   */
  public final void initializeInjectedViaContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The fragment must not be attached again to a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeInjectedViaContext();
    inject();
  }

  @Override
  public final Context getContext() {
    // When the base context is null and the flag is false, this returns null rather than wrapping
    // a missing context.
    if (super.getContext() == null && !usesGetContextFix) {
      return null;
    }
    initializeInjectedViaContext();
    return contextWrapper;
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless generatedComponent() returns an object implementing
      // UserManagementPageFrg_GeneratedInjector.
      UserManagementPageFrg_GeneratedInjector injector = (UserManagementPageFrg_GeneratedInjector) generatedComponent();
      // Ensure injection
      injector.injectUserManagementPageFrg((UserManagementPageFrg) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // A new wrapper is made on every call and is not stored in contextWrapper.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
