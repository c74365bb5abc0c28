/*
 * Hilt base for a dialog on MyDialogFragment. It lazily builds its own fragment component manager
 * under a lock, wraps the host context on attach and injects the dialog once via the component's
 * named inject method. getContext(), the layout inflater and the default ViewModel factory go
 * through Hilt, so views and view models created for this dialog see its bindings.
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

public abstract class Hilt_InviteCodeRemarkChangeDialog extends MyDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first ensureContextWrapper call and reused. Any re-attach must be to the same
   * activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * One attach can run both onAttach overloads, since the Context overload forwards to the
   * Activity overload. This flag stops a second injection.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // Set first, so the nested or later attach call skips injecting, and a failed attempt is not
      // retried.
      injected = true;
      ((InviteCodeRemarkChangeDialog_GeneratedInjector) this.generatedComponent()).injectInviteCodeRemarkChangeDialog((InviteCodeRemarkChangeDialog) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the wrapper already belongs to a different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((InviteCodeRemarkChangeDialog_GeneratedInjector) this.generatedComponent()).injectInviteCodeRemarkChangeDialog((InviteCodeRemarkChangeDialog) this);
    }
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This flag decides whether getContext() keeps returning the wrapper after detach.
      contextWrapperCreatedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** The fragment component manager, built on first use (GeneratedComponentManagerHolder). */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The unlocked read avoids the lock after creation, and the locked
    // recheck prevents two managers from racing threads.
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
    // Same lazy creation as componentManager(); both always end up with the one shared manager.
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
   * Volatile so the unlocked null check sees the manager fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean contextWrapperCreatedFromContext;

  @Override
  public final Context getContext() {
    // A null base context means detached. This returns null unless the flag allows the wrapper.
    if (super.getContext() == null && !contextWrapperCreatedFromContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's fragment wrapper gives inflated views access to this dialog's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt creates annotated view models and other view models fall
    // back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
