/*
 * Gives CopyTradeChangeMarginDialog its Hilt wiring on MyBaseDialogFragment. Attach builds the
 * FragmentContextWrapper and then, once, injects through
 * CopyTradeChangeMarginDialog_GeneratedInjector. The same wrapper answers getContext afterwards,
 * while each onGetLayoutInflater call wraps the inflater anew.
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

public abstract class Hilt_CopyTradeChangeMarginDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  public Hilt_CopyTradeChangeMarginDialog() {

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
    // Fails with IllegalStateException if a previously built wrapper belongs to a different
    // activity than the one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Happens only on the first call. After that the cached wrapper and the captured flag are
      // kept for the life of the instance.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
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
    // The inflater returned is a clone in a FragmentContextWrapper, so views inflated through it
    // see a context bound to this fragment rather than the bare host.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // The guard keeps injection to one run per instance. The cast requires a
      // CopyTradeChangeMarginDialog at runtime.
      injected = true;
      ((CopyTradeChangeMarginDialog_GeneratedInjector) generatedComponent()).inject(((CopyTradeChangeMarginDialog) this));
    }
  }
}
