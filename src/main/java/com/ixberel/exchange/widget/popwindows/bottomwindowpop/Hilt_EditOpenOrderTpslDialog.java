/*
 * Hilt base for a dialog built on MyDialogFragment. It keeps a lazily built fragment component
 * manager, wraps the host context on attach and performs field injection once. getContext(), the
 * layout inflater and the default ViewModel factory all pass through Hilt so that views and view
 * models created for the dialog can use its bindings.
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

public abstract class Hilt_EditOpenOrderTpslDialog extends MyDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Filled on the first ensureContextWrapper call and never reset. A re-attach is checked against
   * its activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Ensures one injection, since attaching can call both the Context and Activity versions of
   * onAttach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // Set before the call, so the second attach path and any later attach do nothing.
      injected = true;
      ((EditOpenOrderTpslDialog_GeneratedInjector) this.generatedComponent()).inject((EditOpenOrderTpslDialog) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // IllegalStateException if the fragment is attached to a different activity than the one its
    // wrapper was made for.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((EditOpenOrderTpslDialog_GeneratedInjector) this.generatedComponent()).inject((EditOpenOrderTpslDialog) this);
    }
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag saved here decides whether getContext() returns the wrapper or null after detach.
      contextWrapperCreatedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** The fragment component manager, built on first use (GeneratedComponentManagerHolder). */
  @Override
  public final FragmentComponentManager componentManager() {
    // The outer null check avoids locking once the manager exists. The check inside the lock
    // ensures that only one manager is created across threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Shares the lazy creation with componentManager(), so both methods use one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Volatile keeps the unlocked null check from seeing a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean contextWrapperCreatedFromContext;

  @Override
  public final Context getContext() {
    // Returns null while detached unless the flag allows the wrapper to stay available.
    if (super.getContext() == null && !contextWrapperCreatedFromContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater get a context that resolves this fragment's
    // component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so Hilt builds annotated view models and the rest use the
    // default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
