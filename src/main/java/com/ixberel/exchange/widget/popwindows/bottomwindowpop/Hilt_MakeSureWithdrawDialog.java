/*
 * Ties MakeSureWithdrawDialog into Hilt injection when it attaches. Each onAttach overload lets
 * the superclass attach first, because the context wrapper is built from super.getContext(), and
 * then injects the subclass once through the component. That component is created lazily by a
 * FragmentComponentManager. getContext() returns the same wrapper, and onGetLayoutInflater() wraps
 * the inflater again so inflated views resolve through this fragment. ViewModels come from a Hilt
 * factory layered over the inherited default.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixberel.exchange.baseConfig.MyDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MakeSureWithdrawDialog extends MyDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  /**
   * Volatile, so the double-checked locking below sees a fully built manager without taking the
   * lock on every call.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Both accessors lock on this object, so concurrent first calls still build only one
   * FragmentComponentManager.
   */
  public final Object lock = new Object();

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // Setting the flag first makes whichever overload runs second skip injection.
      injected = true;
      ((MakeSureWithdrawDialog_GeneratedInjector) generatedComponent()).injectMakeSureWithdrawDialog((MakeSureWithdrawDialog) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Fails with IllegalStateException when an existing wrapper points to a different activity
    // than the one attaching now.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((MakeSureWithdrawDialog_GeneratedInjector) generatedComponent()).injectMakeSureWithdrawDialog((MakeSureWithdrawDialog) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextFixEnabled takes the result of isFragmentGetContextFixDisabled for this context and
      // decides what getContext() returns once detached.
      this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and contextFixEnabled false this returns null; otherwise it returns the
    // retained wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public boolean contextFixEnabled;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so Hilt-injected ViewModels can be built, with the default
    // factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** The fragment component manager, built on first use (GeneratedComponentManagerHolder). */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // This repeats the lazy creation in componentManager() inline; the result is what onAttach
    // casts to the MakeSureWithdrawDialog injector.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of its own, so views it inflates resolve their
    // context through this fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
