/*
 * Hilt base for a dialog on MyDialogFragment. It lazily creates and holds its own fragment
 * component manager, wraps the host context when attached and injects the dialog once. Context,
 * layout inflater and default ViewModel factory are overridden to go through Hilt, so views and
 * view models made for this dialog reach its bindings.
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

public abstract class Hilt_EditOpenOrderDialog extends MyDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first need and reused for the fragment's lifetime. A later attach must use the same
   * activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Both onAttach overloads may run for one attach, since the Context version forwards to the
   * Activity version. The flag makes injection happen once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // Raised before injecting, so repeats are skipped; a failed injection is not attempted
      // again.
      injected = true;
      ((EditOpenOrderDialog_GeneratedInjector) this.generatedComponent()).inject((EditOpenOrderDialog) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the existing wrapper was built for another activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((EditOpenOrderDialog_GeneratedInjector) this.generatedComponent()).inject((EditOpenOrderDialog) this);
    }
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The stored flag tells getContext() whether the wrapper may be returned after detach.
      contextWrapperCreatedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** The fragment component manager, built on first use (GeneratedComponentManagerHolder). */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking over the volatile field. Only the first callers take the lock, and
    // the recheck keeps creation to a single manager.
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
    // Same lazy initialisation as componentManager(), so either method may create the shared
    // manager first.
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
   * Must be volatile for the unlocked read above to see a completely built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean contextWrapperCreatedFromContext;

  @Override
  public final Context getContext() {
    // After detach this returns null, matching a plain fragment, unless the flag permits returning
    // the wrapper.
    if (super.getContext() == null && !contextWrapperCreatedFromContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's fragment wrapper lets views inflated for this dialog reach its component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created by Hilt; other view models fall back to the wrapped default
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
