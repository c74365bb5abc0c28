/*
 * Supplies Hilt injection for ContactAddressDialog on top of BaseBottomSheetDialog. On attach it
 * wraps the host context in a cached FragmentContextWrapper and then calls
 * ContactAddressDialog_GeneratedInjector once. getContext swaps the raw context for that wrapper,
 * and inflation gets a wrapped inflater, so lookups from the dialog and its views reach the
 * fragment's component.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.baseConfig.MyBaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ContactAddressDialog<VB extends ViewBinding> extends BaseBottomSheetDialog<VB> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  public Hilt_ContactAddressDialog() {

  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the dialog is attached again to an activity other than the
    // one its cached wrapper was built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // A detached fragment reports null here unless contextFixApplied was set at the first attach.
    // In that case the old wrapper is still returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // The cast to ContactAddressDialog requires that class to be the runtime type. The flag
      // ensures members are injected only once across attaches.
      injected = true;
      ((ContactAddressDialog_GeneratedInjector) generatedComponent()).inject(((ContactAddressDialog) this));
    }
  }
}
