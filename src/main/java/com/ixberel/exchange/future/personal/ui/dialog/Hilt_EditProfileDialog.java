/*
 * Base dialog fragment that wraps its context in a Hilt fragment context wrapper and injects the
 * EditProfileDialog subclass once on attach. Both onAttach overloads and getContext go through
 * ensureContextWrapper, which builds the wrapper from the real context on first use. After that,
 * injectIfNeeded casts generatedComponent() to the dialog's entry point and injects this instance,
 * which must be an EditProfileDialog or the cast throws.
 */
package com.ixberel.exchange.future.personal.ui.dialog;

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

public abstract class Hilt_EditProfileDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists for a different activity, so an
    // instance reattached to a new activity fails here instead of keeping a stale context.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final Context getContext() {
    // Returns null only while the real context is null and contextFixApplied is false; in every
    // other case callers get the wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores the result of isFragmentGetContextFixDisabled, which decides getContext's null case
      // above.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated by this dialog see the wrapper context instead of the
    // plain one.
    return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so when both onAttach overloads run, the dialog is still injected
      // only once.
      injected = true;
      ((EditProfileDialog_GeneratedInjector) generatedComponent()).injectEditProfileDialog((EditProfileDialog) this);
    }
  }
}
