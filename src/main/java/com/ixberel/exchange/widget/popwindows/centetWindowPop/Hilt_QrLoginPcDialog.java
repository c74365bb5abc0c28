/*
 * Injects QrLoginPcDialog's members through a fragment component that this class builds lazily and
 * owns itself. Either onAttach overload builds one context wrapper and then calls inject(), which
 * runs at most once per instance. getContext() and onGetLayoutInflater hand out wrappers tied to
 * this fragment. The default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop;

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

/**
 * Injection base for QrLoginPcDialog, a plain dialog fragment that owns its fragment component.
 */
public abstract class Hilt_QrLoginPcDialog extends MyDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public boolean injected = false;

  /**
   * Volatile plus lock lets componentManager() use double-checked locking, so concurrent callers
   * share one FragmentComponentManager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // ensureContextWrapper reads super.getContext(), so it must run after super.onAttach.
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // A first attach passes because wrapper is null; a later one fails if the wrapper resolves to
    // a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only alongside the first wrapper, and read by getContext once super.getContext() turns
      // null.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached this returns null unless contextFixEnabled was set when the wrapper was
    // built.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // The second check inside the lock stops a waiting thread from replacing the instance
        // another thread just made.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so the other onAttach overload's call is skipped.
      injected = true;
      ((QrLoginPcDialog_GeneratedInjector) generatedComponent()).inject((QrLoginPcDialog) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate for Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
