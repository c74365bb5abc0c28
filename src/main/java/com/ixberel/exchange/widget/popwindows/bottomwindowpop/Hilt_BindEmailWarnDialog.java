/*
 * Wires Hilt into BindEmailWarnDialog, a BaseBottomSheetDialogFragment subclass. Attaching creates
 * a single FragmentContextWrapper and only then injects through
 * BindEmailWarnDialog_GeneratedInjector, so the injected members are always set after a wrapper
 * exists. getContext exposes that wrapper, and inflation is cloned into a per-call wrapper.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import com.ixberel.exchange.widget.popwindows.fullWindowPop.BaseBottomSheetDialogFragment;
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

public abstract class Hilt_BindEmailWarnDialog<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> {
  /**
   * Stays null until the first attach and is then reused. getContext lazily creates it if it is
   * still missing.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  public Hilt_BindEmailWarnDialog() {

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
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Both values are captured together and only while contextWrapper is null, so
      // contextFixApplied reflects the flag as it was at the first attach.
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
    // Each inflater request gets its own FragmentContextWrapper bound to this fragment, separate
    // from the cached contextWrapper.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // The injection runs at most once per instance. The flag is set before the call, so a
      // failure inside the injector is not retried on a later attach.
      injected = true;
      ((BindEmailWarnDialog_GeneratedInjector) generatedComponent()).inject(((BindEmailWarnDialog) this));
    }
  }
}
