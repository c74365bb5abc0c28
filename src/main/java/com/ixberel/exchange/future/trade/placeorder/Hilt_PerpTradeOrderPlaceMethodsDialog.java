/*
 * Ties the dialog to Hilt's fragment component: attaching builds one wrapped context and injects
 * the dialog at most once. getContext and onGetLayoutInflater hand out that wrapper, so they rely
 * on an attach having run first.
 */
package com.ixberel.exchange.future.trade.placeorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.baseConfig.MyBaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PerpTradeOrderPlaceMethodsDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext returns the wrapper even after the host context is gone.
   */
  public boolean contextBool;

  /**
   * Stops the two onAttach overloads from injecting twice.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    // Call super first so super.getContext() is set before the wrapper is built from it.
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  public final void initComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextBool = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: host context null and contextBool false returns null; with contextBool true, the
    // existing wrapper is returned.
    if (super.getContext() == null && !contextBool) {
      return null;
    }
    initComponentContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = contextWrapper;
    // Reattaching to a different activity fails here rather than keep a wrapper bound to the old
    // one.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get the fragment-bound wrapper as their context.
    return baseInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((PerpTradeOrderPlaceMethodsDialog_GeneratedInjector) generatedComponent()).injectPerpTradeOrderPlaceMethodsDialog(
                    (PerpTradeOrderPlaceMethodsDialog) this);
    }
  }

}
