/*
 * Adds Hilt injection to BindEmailRecommendDialog, which sits on BaseBottomSheetDialogFragment
 * rather than MyBaseDialogFragment. On attach it caches a FragmentContextWrapper and then injects
 * through BindEmailRecommendDialog_GeneratedInjector exactly once. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so the fragment and the views it inflates
 * resolve against its Hilt component. The public fields hold this state for the life of the
 * instance.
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

public abstract class Hilt_BindEmailRecommendDialog<VB extends ViewBinding> extends BaseBottomSheetDialogFragment<VB> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  public Hilt_BindEmailRecommendDialog() {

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
    // The check passes when no wrapper exists yet, or when the wrapper's activity is the one now
    // attaching. Any other activity raises IllegalStateException before the cached wrapper can be
    // reused.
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
    // Returns null only when both conditions hold: the fragment is detached (super has no context)
    // and the library flag captured in contextFixApplied is false. Otherwise the cached wrapper is
    // returned.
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
      // Setting injected first makes the method idempotent, so repeated attach callbacks inject
      // the members only once. The cast fails if the concrete class is not
      // BindEmailRecommendDialog.
      injected = true;
      ((BindEmailRecommendDialog_GeneratedInjector) generatedComponent()).inject(((BindEmailRecommendDialog) this));
    }
  }
}
