/*
 * Plain DialogFragment base that holds its own Hilt fragment component manager. The manager is
 * created lazily under a lock. On attach the host context is wrapped, then fields are injected
 * once through the generated component. getContext(), the layout inflater and the default
 * ViewModel factory all route through Hilt, so views and view models created for this dialog see
 * its bindings.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CopyTradeOpenOrderTpslDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by ensureContextWrapper and kept for the fragment's life. A re-attach must come
   * from the same activity.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Both attach overloads can fire for one attach, since the Context overload of a Fragment calls
   * the Activity one. The flag limits injection to a single pass.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is set before injecting, so a second call skips it; a failed injection is not
    // retried.
    if (!injected) {
      injected = true;
      ((CopyTradeOpenOrderTpslDialog_GeneratedInjector) this.generatedComponent()).inject((CopyTradeOpenOrderTpslDialog) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails with IllegalStateException when the existing wrapper belongs to another activity, for
    // example when a retained instance is attached to a new host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((CopyTradeOpenOrderTpslDialog_GeneratedInjector) this.generatedComponent()).inject((CopyTradeOpenOrderTpslDialog) this);
    }
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stores the library flag at creation; getContext() uses it to decide what to return after
      // detach.
      contextWrapperCreatedFromContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** The fragment component manager, built on first use (GeneratedComponentManagerHolder). */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The unlocked read skips the lock once the manager exists, and the
    // recheck inside stops two threads from each creating one.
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
    // Uses the same lazy creation as componentManager(), so both work from one manager instance.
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
   * Volatile so the unlocked null check sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean contextWrapperCreatedFromContext;

  @Override
  public final Context getContext() {
    // A null base context means the fragment is detached. This returns null unless the flag says
    // the wrapper may outlive the base context.
    if (super.getContext() == null && !contextWrapperCreatedFromContext) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a context that can reach this fragment's
    // component.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is wrapped so that Hilt-annotated view models are built by Hilt and others
    // fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
