/*
 * Attaches AssetTransferPageFragment to Hilt. On attach it builds one wrapper of the host context
 * bound to this fragment, then injects the fragment's fields, each step at most once. getContext
 * and onGetLayoutInflater expose that wrapper, so lookups and inflated views resolve through this
 * fragment. Both overloads of onAttach run the same wrap-then-inject sequence, so it does not
 * matter which one the framework calls first.
 */
package com.ixberel.exchange.businessModules.assetModule.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for AssetTransferPageFragment. On attach it wraps the host context once and injects the fragment
 * once.
 */
public abstract class Hilt_AssetTransferPageFragment extends MyBaseFragment {
  /**
   * Set once and reused for the fragment's lifetime; detaching does not clear it.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattachment to a different activity with IllegalStateException; the first attach
    // passes because no wrapper exists yet.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when detached and the flag is false; with the flag true, a stale wrapper
    // comes back instead.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew, so inflated views get this fragment's context rather than
    // the activity's.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Marked first so any nested call during injection returns at once.
      injected = true;
      ((AssetTransferPageFragment_GeneratedInjector) generatedComponent()).injectAssetTransferPageFragment((AssetTransferPageFragment) this);
    }
  }
}
