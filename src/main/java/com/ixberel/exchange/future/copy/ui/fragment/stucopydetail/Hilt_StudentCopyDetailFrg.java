/*
 * Base class that hooks StudentCopyDetailFrg into Hilt's fragment component. On attach it builds
 * one wrapping context and then runs member injection a single time. getContext and the layout
 * inflater both hand out wrapping contexts tied to this fragment, so anything later built from
 * them sees the fragment's component.
 */
package com.ixberel.exchange.future.copy.ui.fragment.stucopydetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StudentCopyDetailFrg extends MyBaseFragment {
  /**
   * Set before the injector runs, so a repeated onAttach does not inject the fields a second time.
   */
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    this.ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A first attach passes because the wrapper is still null; a later attach to a different
    // activity than the wrapper's fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper =
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      // Read only once, together with the wrapper; getContext uses it to decide what a detached
      // fragment returns.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached this gives null, unless contextFixed is true, in which case the cached
    // wrapper is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

   @Override
   public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
     LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
     // A new wrapper around the inflater is made on every call; the cached contextWrapper is not
     // reused.
     return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((StudentCopyDetailFrg_GeneratedInjector) this.generatedComponent()).inject(((StudentCopyDetailFrg) this));
    }
  }
}
