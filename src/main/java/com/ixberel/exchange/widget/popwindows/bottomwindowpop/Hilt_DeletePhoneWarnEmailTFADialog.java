/*
 * Hilt base for a view-binding dialog. It wraps the host context for the fragment on attach and
 * then injects the dialog's fields once. getContext() and the layout inflater hand out that
 * wrapper, so views created here can reach this fragment's bindings.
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

public abstract class Hilt_DeletePhoneWarnEmailTFADialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
  /**
   * Set once in ensureContextWrapper and never cleared. Re-attaching must come from the same
   * activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Guards inject(). The Context overload of onAttach forwards to the Activity overload, so both
   * can run for one attach.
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
    // Fails with IllegalStateException when the wrapper already exists for another activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captures the library flag that controls whether getContext() still returns the wrapper
      // once the fragment is detached.
      contextWrapperCreatedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextWrapperCreatedFromContext;

  @Override
  public final Context getContext() {
    // A null base context means detached. This returns null, as an ordinary fragment would, unless
    // the flag is set.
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
      // The flag is raised before injecting, so a repeat call is a no-op, including after a failed
      // attempt.
      injected = true;
      ((DeletePhoneWarnEmailTFADialog_GeneratedInjector) this.generatedComponent()).inject((DeletePhoneWarnEmailTFADialog) this);
    }
  }
}
