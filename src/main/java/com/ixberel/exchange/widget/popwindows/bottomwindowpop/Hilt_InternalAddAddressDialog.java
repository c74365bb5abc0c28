/*
 * Hilt base for a view-binding dialog. On attach it wraps the host context for the fragment, then
 * injects the dialog once through its generated component's named inject method. That wrapper is
 * what getContext() and the layout inflater use, so views inflated here resolve bindings from this
 * dialog's component.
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

public abstract class Hilt_InternalAddAddressDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
  /**
   * Created once and kept. The Activity attach checks that it still refers to the same activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Keeps inject() to a single run, because a Fragment's Context attach also invokes the Activity
   * attach.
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
    // Throws IllegalStateException if the fragment is re-attached to another activity than the
    // wrapper's.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Saves the library flag that getContext() reads once the base context becomes null.
      contextWrapperCreatedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextWrapperCreatedFromContext;

  @Override
  public final Context getContext() {
    // Detached fragments report null here unless the flag lets the wrapper be returned instead.
    if (super.getContext() == null && !contextWrapperCreatedFromContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a fragment wrapper so inflated views can reach this fragment's
    // component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Raised before the call, so a repeat call is skipped even if injection threw.
      injected = true;
      ((InternalAddAddressDialog_GeneratedInjector) this.generatedComponent()).injectInternalAddAddressDialog((InternalAddAddressDialog) this);
    }
  }
}
