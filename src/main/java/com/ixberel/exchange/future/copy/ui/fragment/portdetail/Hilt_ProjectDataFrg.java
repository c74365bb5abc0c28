/*
 * Base fragment that gives ProjectDataFrg a Hilt-aware context and one-time injection. On attach
 * it builds and caches a wrapper around the host context, which getContext then returns, and it
 * casts generatedComponent() to the fragment's entry point to inject it once. The inflater is also
 * cloned into a wrapper so that inflated views see the fragment's component.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProjectDataFrg extends MyBaseFragment {
  /**
   * Null until the first onAttach or getContext call; afterwards every getContext call returns
   * this same object.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Despite its name, this holds the result of isFragmentGetContextFixDisabled; true keeps
   * getContext returning the wrapper after detach.
   */
  public boolean contextFixEnabled;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is cached before inject runs, so getContext already has it during injection.
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach, when no wrapper exists; it fails only if a later attach names a
    // different activity.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Hands out the component-aware wrapper instead of the raw host context.
  @Override
  public final Context getContext() {
    // The null host context means the fragment is detached; returning null matches plain Fragment
    // behaviour unless the flag says otherwise.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects the fragment's members only once.
  @Override
  public final void inject() {
    if (!injected) {
      // Flipping the flag first turns the duplicate call from the two onAttach overloads into a
      // no-op.
      injected = true;
      ((ProjectDataFrg_GeneratedInjector) generatedComponent()).injectDataFrg((ProjectDataFrg) this);
    }
  }
}
