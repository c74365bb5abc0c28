/*
 * Wires Hilt injection into CopyTradeAdjustLeverageNewDialog as a MyBaseDialogFragment. Either
 * onAttach overload builds the cached FragmentContextWrapper first and then runs
 * CopyTradeAdjustLeverageNewDialog_GeneratedInjector once. getContext returns the wrapper instead
 * of the host context, and inflation is cloned into a wrapper bound to this fragment.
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

public abstract class Hilt_CopyTradeAdjustLeverageNewDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the library flag read when the wrapper was built. getContext uses it to decide between
   * returning null and returning the old wrapper while detached.
   */
  public boolean contextFixApplied;

  public boolean injected = false;

  public Hilt_CopyTradeAdjustLeverageNewDialog() {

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
    // Passes on the first attach because no wrapper exists yet. On a later attach it passes only
    // if the cached wrapper resolves to this same activity; otherwise it throws
    // IllegalStateException.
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
    // Returns null when detached and the flag is false. In every other case it makes sure the
    // wrapper exists and returns it.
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
      // Marked before the call so repeated attaches skip it. The cast assumes the instance is a
      // CopyTradeAdjustLeverageNewDialog.
      injected = true;
      ((CopyTradeAdjustLeverageNewDialog_GeneratedInjector) generatedComponent()).inject(((CopyTradeAdjustLeverageNewDialog) this));
    }
  }
}
