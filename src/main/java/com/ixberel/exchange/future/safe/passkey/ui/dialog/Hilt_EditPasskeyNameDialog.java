/*
 * Gives EditPasskeyNameDialog, a MyBaseDialogFragment over binding VB, its Hilt injection.
 * Whichever onAttach overload runs, the superclass step comes first, then ensureContextWrapper and
 * inject. Both of those are guarded, so running the pair twice does no extra work. The stored
 * wrapper then backs getContext.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog;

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

public abstract class Hilt_EditPasskeyNameDialog<VB extends ViewBinding>
    extends MyBaseDialogFragment<VB> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean usesContextFix;

  /**
   * Guards inject so the EditPasskeyNameDialog_GeneratedInjector call runs at most once per dialog
   * instance.
   */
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

    // Passes on a first attach, when contextWrapper is null, and on a repeat attach to the same
    // activity; any other activity fails the check.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(
            contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  // Lazily wraps the host context so Hilt can resolve this fragment's component
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(
              super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Both conditions must hold to return null; a null host context with usesContextFix true goes
    // on to ensureContextWrapper and returns its wrapper.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater on each call ties views inflated in this dialog to the fragment rather
    // than to the bare host context.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects dependencies once through the generated component
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((EditPasskeyNameDialog_GeneratedInjector) generatedComponent()).inject(
          (EditPasskeyNameDialog) Hilt_EditPasskeyNameDialog.this);
    }
  }
}
