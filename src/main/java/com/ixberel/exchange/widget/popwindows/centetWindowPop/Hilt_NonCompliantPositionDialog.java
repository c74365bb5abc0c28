/*
 * Base for NonCompliantPositionDialog that gives the fragment a wrapped context and injects its
 * members a single time. Each onAttach overload creates the wrapper through initContextWrapper and
 * only then calls injectOnce, while getContext and onGetLayoutInflater hand out that wrapper or a
 * wrapped inflater.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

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

public abstract class Hilt_NonCompliantPositionDialog<VB extends ViewBinding> extends MyBaseDialogFragment<VB> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean useFallbackContext;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach passes because contextWrapper is null; attaching again under a different
    // activity throws IllegalStateException with this message.
    Preconditions.checkState((contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public final Context getContext() {
    // After detach super.getContext is null, so null is returned unless the getContext fix is
    // disabled for that context.
    if (super.getContext() == null && !useFallbackContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a new wrapper so views it inflates get a context tied to this
    // fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void injectOnce() {
    if (!injected) {
      injected = true;
      ((NonCompliantPositionDialog_GeneratedInjector)generatedComponent()).inject((NonCompliantPositionDialog) this);
    }
  }
}
