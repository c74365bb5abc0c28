/*
 * Base for a view-binding dialog that hooks it into Hilt. On attach it wraps the host context in a
 * fragment-scoped wrapper, then injects fields once through the generated component. The same
 * wrapper backs getContext() and the layout inflater, so views inflated here resolve bindings from
 * this fragment's component.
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

public abstract class Hilt_CopyTradeFastClosePositionPop<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
  /**
   * Built once in ensureContextWrapper and never reset, so a later attach reuses it. The Activity
   * overload checks that it still points at the same activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Guards inject(). Both onAttach overloads can run for a single attach, because a Fragment's
   * Context overload forwards to the Activity overload, and injection must happen only once.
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
    // Throws IllegalStateException if the fragment is re-attached to a different activity than the
    // one its wrapper was built from.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records the library flag when the wrapper is made; getContext() consults it once the
      // fragment is detached.
      contextWrapperCreatedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextWrapperCreatedFromContext;

  @Override
  public final Context getContext() {
    // After detach super.getContext() is null. Unless the flag is set, this returns null as a
    // plain fragment would, rather than the wrapper.
    if (super.getContext() == null && !contextWrapperCreatedFromContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a fragment wrapper lets views inflated through it reach this
    // fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeat call does nothing, even if the first
      // injection threw.
      injected = true;
      ((CopyTradeFastClosePositionPop_GeneratedInjector) this.generatedComponent()).inject((CopyTradeFastClosePositionPop) this);
    }
  }
}
