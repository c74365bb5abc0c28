/*
 * Hilt base for a dialog built on the app's MyDialogFragment. It owns a lazily created fragment
 * component manager and wraps the host context on attach. It then injects the dialog once.
 * getContext(), the layout inflater and the default ViewModel factory are all redirected through
 * Hilt so that views and view models see this dialog's bindings.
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

public abstract class Hilt_CopyTradeTPSLDialog extends MyDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Made on the first ensureContextWrapper call and reused afterwards. A later attach is checked
   * against it.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Keeps injection to one pass, because a Fragment's Context attach also calls its Activity
   * attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      // Set first, so the nested or repeated attach call does not inject again.
      injected = true;
      ((CopyTradeTPSLDialog_GeneratedInjector) this.generatedComponent()).inject((CopyTradeTPSLDialog) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if the fragment comes back on a different activity than the one
    // its wrapper holds.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CopyTradeTPSLDialog_GeneratedInjector) this.generatedComponent()).inject((CopyTradeTPSLDialog) this);
    }
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag captured here decides whether getContext() keeps returning the wrapper after
      // detach.
      contextWrapperCreatedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** The fragment component manager, built on first use (GeneratedComponentManagerHolder). */
  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check avoids locking on every call; the inner check runs under componentLock so
    // only one manager is ever created.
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
    // Same lazy creation as componentManager(); whichever runs first builds the shared manager.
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
   * Volatile is required for the unlocked read in the double-checked locking.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean contextWrapperCreatedFromContext;

  @Override
  public final Context getContext() {
    // When detached, this returns null just as a plain fragment does, unless the flag lets the
    // wrapper be returned.
    if (super.getContext() == null && !contextWrapperCreatedFromContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a fragment wrapper lets inflated views find this fragment's component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the Hilt factory; any other view model falls back to the wrapped
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
