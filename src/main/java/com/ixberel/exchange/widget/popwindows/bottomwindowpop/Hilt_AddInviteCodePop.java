/*
 * Sets up Hilt injection for AddInviteCodePop on top of MyBaseDialogFragment. Each onAttach
 * overload first builds a cached FragmentContextWrapper around the host context, then injects the
 * subclass once through AddInviteCodePop_GeneratedInjector. getContext returns that wrapper
 * instead of the raw context, and layout inflation also goes through a wrapper, so views inflated
 * by the dialog see its Hilt context.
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

public abstract class Hilt_AddInviteCodePop<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  public Hilt_AddInviteCodePop() {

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
    // Throws IllegalStateException when a wrapper already exists but was built for a different
    // activity, because the cached wrapper would still point at the old host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context this returns null unless contextFixApplied is true. That flag is set
    // only together with the wrapper, so in that case the earlier wrapper comes back even after
    // detach.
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
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // The flag is raised before the injector call, so a second onAttach path skips injection.
      // The cast needs the running instance to be an AddInviteCodePop.
      injected = true;
      ((AddInviteCodePop_GeneratedInjector) generatedComponent()).inject(((AddInviteCodePop) this));
    }
  }
}
