/*
 * Hilt base for the date range picker dialog that swaps the fragment context for a Hilt
 * FragmentContextWrapper and runs member injection when the fragment attaches. Either onAttach
 * overload builds the wrapper lazily and then calls inject, while getContext and
 * onGetLayoutInflater hand the wrapper out so that lookups and inflated views reach the fragment's
 * component.
 */
package com.ixberel.exchange.widget.calendar;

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

public abstract class Hilt_DateRangePickerDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Result of Hilt's getContext-fix flag check; when true, getContext builds and returns the
   * wrapper even before a base context exists.
   */
  public boolean contextFixed;

  /**
   * Set before injecting so that a second attach callback skips injection.
   */
  public boolean injected = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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
    // A wrapper left from an earlier attach must point to this same activity, otherwise the state
    // check throws.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Nullable
  @Override
  public final Context getContext() {
    // Nothing to wrap before the fragment is attached
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that views inflated by this dialog see the wrapped context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((DateRangePickerDialog_GeneratedInjector)generatedComponent()).injectDateRangePickerDialog((DateRangePickerDialog)this);
    }
  }
}
