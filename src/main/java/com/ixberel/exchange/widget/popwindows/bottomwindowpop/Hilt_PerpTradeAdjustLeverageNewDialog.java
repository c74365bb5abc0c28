/*
 * Ties PerpTradeAdjustLeverageNewDialog into Hilt injection when it attaches. Each onAttach
 * overload lets the superclass attach, then ensureContextWrapper() wraps super.getContext(), and
 * inject() injects the subclass once through generatedComponent(). getContext() hands out that
 * wrapper, and onGetLayoutInflater() clones the inflater around a separate wrapper, so inflated
 * views resolve through this fragment. The wrapper and the injected flag are never reset, so each
 * is established at most once.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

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

public abstract class Hilt_PerpTradeAdjustLeverageNewDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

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
    ViewComponentManager.FragmentContextWrapper _contextWrapper = contextWrapper;
    // Throws IllegalStateException if the wrapper from a previous attach belongs to a different
    // activity than this one.
    Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      // Keeps the isFragmentGetContextFixDisabled result that decides what getContext() returns
      // once the fragment is detached.
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context, false returns null and true returns the retained wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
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
    if (!injected) {
      // Flagged before the injector runs, so repeat onAttach calls inject only once.
      injected = true;
      ((PerpTradeAdjustLeverageNewDialog_GeneratedInjector) generatedComponent()).injectPerpTradeAdjustLeverageNewDialog((PerpTradeAdjustLeverageNewDialog) this);
    }
  }
}
