/*
 * Ties SelectFloatMarketCoinDialog into Hilt injection when it attaches. onAttach runs the
 * superclass first, then ensureContextWrapper() wraps super.getContext() in a fragment context
 * wrapper, and inject() injects the subclass once via generatedComponent(). getContext() returns
 * the wrapper, and onGetLayoutInflater() clones the inflater around a wrapper of its own, so views
 * inflated by this dialog resolve through the fragment. Both the wrapper and the injected flag are
 * set at most once per instance.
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

public abstract class Hilt_SelectFloatMarketCoinDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {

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
    // Throws IllegalStateException when an existing wrapper points to another activity than the
    // one attaching now.
    Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      // Keeps the isFragmentGetContextFixDisabled result for the base context, used by
      // getContext() after detach.
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Once detached, false here returns null and true returns the wrapper from the last attach.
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
      // Set before injecting, so repeat or second-overload onAttach calls skip injection.
      injected = true;
      ((SelectFloatMarketCoinDialog_GeneratedInjector) generatedComponent()).injectSelectFloatMarketCoinDialog((SelectFloatMarketCoinDialog) this);
    }
  }
}
