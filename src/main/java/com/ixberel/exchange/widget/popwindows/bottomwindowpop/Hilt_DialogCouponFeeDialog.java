/*
 * Hilt base for a view-binding dialog. On attach it wraps the host context for this fragment and
 * injects fields once via the generated component. The wrapper is also what getContext() and the
 * layout inflater expose, so inflated views reach this dialog's bindings.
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

public abstract class Hilt_DialogCouponFeeDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
  /**
   * Built once and kept. The Activity attach checks that it still belongs to the same activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Prevents double injection, because a single attach can invoke both onAttach overloads.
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
    // Throws IllegalStateException when a retained fragment is attached to a different activity
    // than its wrapper's.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether getContext() may return the wrapper after the base context is gone.
      contextWrapperCreatedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextWrapperCreatedFromContext;

  @Override
  public final Context getContext() {
    // While detached the result is null unless the flag allows the wrapper to be returned.
    if (super.getContext() == null && !contextWrapperCreatedFromContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment wrapper so that views inflated through it see this
    // fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set ahead of the call, so any later call skips injection, even if this one throws.
      injected = true;
      ((DialogCouponFeeDialog_GeneratedInjector) this.generatedComponent()).inject((DialogCouponFeeDialog) this);
    }
  }
}
