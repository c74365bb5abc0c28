/*
 * Base class that ties StudentProfitShareFrg into Hilt's fragment component. On attach it creates
 * one wrapping context and runs member injection only once. getContext and the layout inflater
 * both supply wrappers bound to this fragment, so anything created from them resolves dependencies
 * through the fragment's component.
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

public abstract class Hilt_StudentProfitShareFrg extends MyBaseFragment {
  /**
   * Flag is set before injecting, so a repeated onAttach skips injection entirely.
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
    // A first attach passes since no wrapper exists; reattaching to a different activity than the
    // one behind the wrapper fails this check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper =
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
      // Evaluated once with the wrapper; getContext relies on it when the fragment is detached.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless contextFixed is true, which makes it return the cached
    // wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

   @Override
   public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
     LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
     // Builds a fresh wrapper around the inflater on every call rather than reusing
     // contextWrapper.
     return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((StudentProfitShareFrg_GeneratedInjector) this.generatedComponent()).inject(((StudentProfitShareFrg) this));
    }
  }
}
