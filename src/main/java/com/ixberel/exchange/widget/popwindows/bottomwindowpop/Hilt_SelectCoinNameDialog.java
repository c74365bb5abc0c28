/*
 * Ties SelectCoinNameDialog into Hilt injection when it attaches. Each onAttach overload calls
 * super first, then ensureContextWrapper() builds a fragment context wrapper from
 * super.getContext(), and inject() injects the subclass once through generatedComponent().
 * getContext() returns that wrapper, and onGetLayoutInflater() clones the inflater around a
 * wrapper, so inflated layouts resolve through this fragment. The wrapper and the injected flag
 * are each set at most once per instance.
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

public abstract class Hilt_SelectCoinNameDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {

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
    // Throws IllegalStateException if a retained wrapper belongs to a different activity than the
    // one attaching.
    Preconditions.checkState(_contextWrapper == null || FragmentComponentManager.findActivity(_contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      // Stores isFragmentGetContextFixDisabled, which getContext() consults when
      // super.getContext() is null.
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Detached with the flag false gives null; with it true the last wrapper is returned.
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
      // Flagged first, so the other onAttach overload finds it set and skips injecting.
      injected = true;
      ((SelectCoinNameDialog_GeneratedInjector) generatedComponent()).injectSelectCoinNameDialog((SelectCoinNameDialog) this);
    }
  }
}
