/*
 * Adds Hilt injection to PasskeyCertificationDialog, which builds on VerifyDialog with binding VB.
 * On attach the superclass runs first. A single FragmentContextWrapper is then created around the
 * host context, and injection goes through generatedComponent() cast to
 * PasskeyCertificationDialog_GeneratedInjector. Later getContext calls return that same wrapper.
 */
package com.ixberel.exchange.future.safe.passkey.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.widget.popwindows.fullWindowPop.VerifyDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PasskeyCertificationDialog<VB extends ViewBinding>
    extends VerifyDialog<VB> {
  /**
   * Created once from super.getContext(). A second attach reuses it, which is why
   * onAttach(Activity) checks that it still belongs to the incoming activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean usesContextFix;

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
      // Read once from the host context; it decides whether getContext falls through to the
      // wrapper after the host context becomes null.
      usesContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(
              super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a copy whose context is a new wrapper over the original inflater,
    // made on every call.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects dependencies once through the generated component
  @Override
  public final void inject() {
    if (!injected) {
      // Because this flips before the cast and the injector call, a failure there leaves the
      // dialog marked injected, and it will not try again.
      injected = true;
      ((PasskeyCertificationDialog_GeneratedInjector) generatedComponent()).inject(
          (PasskeyCertificationDialog) Hilt_PasskeyCertificationDialog.this);
    }
  }
}
