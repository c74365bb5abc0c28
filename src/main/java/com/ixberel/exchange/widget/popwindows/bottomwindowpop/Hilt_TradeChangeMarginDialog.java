/*
 * Connects TradeChangeMarginDialog to Hilt. onAttach first lets the base class attach, then
 * creates a FragmentContextWrapper around the host context and runs the generated injector on this
 * dialog. getContext and onGetLayoutInflater expose wrappers rather than the raw context, so the
 * fragment's component can be found from it. The wrapper is made once and injection is
 * flag-guarded, so one or both attach overloads produce the same end state.
 */
package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.baseConfig.MyBaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Only TradeChangeMarginDialog may extend this, because inject() casts this to that type.
 */
public abstract class Hilt_TradeChangeMarginDialog<VB extends ViewBinding>
    extends MyBaseDialogFragment<VB> {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Result of isFragmentGetContextFixDisabled, captured with the wrapper; when true, getContext
   * keeps returning the wrapper after the host context is cleared.
   */
  public boolean isContextFixed;

  /**
   * Set before the injector runs and never cleared, so injection happens at most once per
   * instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    // The base attach must finish before initContextWrapper reads super.getContext().
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A first attach passes because no wrapper exists yet; a later attach must come from the same
    // activity the kept wrapper resolves to, or checkState throws.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }

  // Initializes the context wrapper
  public final void initContextWrapper() {
    // Only the first call builds the wrapper, so later attaches keep it.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The flag is only set after a wrapper exists, so a null host context with the flag true still
    // yields the kept wrapper.
    if (super.getContext() == null && !isContextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper per inflater, not contextWrapper, gives inflated views the Hilt-aware
    // context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((TradeChangeMarginDialog_GeneratedInjector) generatedComponent())
          .injectTradeChangeMarginDialog(((TradeChangeMarginDialog) this));
    }
  }
}
