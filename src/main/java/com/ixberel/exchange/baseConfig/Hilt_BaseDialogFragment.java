/*
 * Gives BaseDialogFragment and the dialogs below it a Hilt fragment component. On attach it wraps
 * the host context in a component context, then injects once. getContext hands out that wrapper,
 * and the layout inflater is cloned over a wrapper so inflated views reach the component. The
 * component manager is built lazily under a lock, and view models come through Hilt's fragment
 * factory.
 */
package com.ixberel.exchange.baseConfig;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for BaseDialogFragment and every dialog below it. It owns the fragment component; the
 * subclass twins override the attach/context/inject hooks (not final here) and inject themselves.
 */
public abstract class Hilt_BaseDialogFragment extends MyDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach from the host context and kept afterwards; onAttach(Activity) checks
   * that later attaches resolve to the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * Read once with the wrapper; when set, getContext still returns the wrapper after the fragment
   * loses its host context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so the two onAttach overloads and the three aliases inject only
   * once.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists yet, or when the wrapper resolves to this
    // same activity; re-attaching to another activity throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached super.getContext() is null, so this returns null unless the fix flag is set;
    // otherwise the first wrapper is reused, not rebuilt.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets its own wrapper around it, so views inflated through it can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking with the volatile field: racing threads still create one manager,
      // and later calls skip the lock.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Injects BaseDialogFragment's own fields; subclass twins override it to inject the whole dialog. */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseDialogFragment_GeneratedInjector) generatedComponent()).injectBaseDialogFragment((BaseDialogFragment) this);
    }
  }

  /**
   * injectIfNeeded, injectFragment and injectOnce all route to inject, so a subclass override of
   * inject applies through every one of them.
   */
  public void injectIfNeeded() {
    inject();
  }

  public void injectFragment() {
    inject();
  }

  public void injectOnce() {
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build this fragment's view models, keeping the
    // superclass factory as the base.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
