/*
 * Gives CopyTradeEditOpenOrderDialog Hilt support directly on DialogFragment, so it holds its own
 * FragmentComponentManager instead of getting one from a base class. On attach it caches a
 * FragmentContextWrapper and then injects once through
 * CopyTradeEditOpenOrderDialog_GeneratedInjector, obtained from generatedComponent(). That call
 * lazily builds the component manager under componentLock. getContext and onGetLayoutInflater hand
 * out wrapped contexts, and the default ViewModel factory is routed through Hilt.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CopyTradeEditOpenOrderDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile so that a thread reading it outside the lock sees the manager only after it is fully
   * constructed. The lock-free first check in both lazy getters depends on this.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_CopyTradeEditOpenOrderDialog() {

  }

  @Override
  public final void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Injection is inlined here rather than going through a shared inject() method. The flag makes
    // this overload and the Activity one inject only once between them, and the wrapper is built
    // first.
    if (!injected) {
      injected = true;
      ((CopyTradeEditOpenOrderDialog_GeneratedInjector) generatedComponent()).inject(((CopyTradeEditOpenOrderDialog) this));
    }
  }

  @Override
  public final void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an existing wrapper was created for a different activity
    // than the one now attaching.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CopyTradeEditOpenOrderDialog_GeneratedInjector) generatedComponent()).inject(((CopyTradeEditOpenOrderDialog) this));
    }
  }

  @Override
  public final Context getContext() {
    // A detached fragment yields null unless contextFixApplied is true. That flag is set only
    // alongside the wrapper, so the earlier wrapper is returned in that case.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  @Override
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment and the superclass factory to
    // DefaultViewModelFactories.getFragmentFactory, so ViewModels requested without an explicit
    // factory go through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** The fragment component manager, built on first use (GeneratedComponentManagerHolder). */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The check is repeated inside the lock because another thread may have created the
        // manager while this one waited. Both getters share componentLock, so only one manager is
        // ever assigned.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Lazily creates the component manager with double-checked locking
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Delegates to the shared manager, so every call returns the component that manager provides
    // for this fragment.
    return componentManager.generatedComponent();
  }
}
