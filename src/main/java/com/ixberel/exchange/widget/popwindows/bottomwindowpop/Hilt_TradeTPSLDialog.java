/*
 * Hilt base for TradeTPSLDialog: it wraps the fragment's context in a Hilt context wrapper and
 * injects the concrete dialog once on first attach. Each onAttach overload builds the wrapper
 * before injecting. The component manager behind generatedComponent is created lazily under
 * componentLock and then shared. getContext and onGetLayoutInflater hand out the wrapped context,
 * so inflated views reach the Hilt component.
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

public abstract class Hilt_TradeTPSLDialog extends MyDialogFragment
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after the base context has become null.
   */
  public boolean isContextFixed;

  /**
   * volatile so the unlocked first null check in componentManager and generatedComponent sees a
   * fully published manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to one run per instance, even when both onAttach overloads fire or the
   * fragment is attached again.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((TradeTPSLDialog_GeneratedInjector) generatedComponent())
          .injectTradeTPSLDialog(((TradeTPSLDialog) this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if the fragment comes back attached to a different activity
    // than the one the cached wrapper was built on.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((TradeTPSLDialog_GeneratedInjector) generatedComponent())
          .injectTradeTPSLDialog(((TradeTPSLDialog) this));
    }
  }

  // Initializes the context wrapper
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach with the fix flag off, this returns null like a plain
    // fragment rather than a stale wrapper.
    if (super.getContext() == null && !isContextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** The fragment component manager, built on first use (GeneratedComponentManagerHolder). */
  @Override
  public final FragmentComponentManager componentManager() {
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
    // Uses the same double-checked creation as componentManager, so whichever of the two methods
    // runs first builds the single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
