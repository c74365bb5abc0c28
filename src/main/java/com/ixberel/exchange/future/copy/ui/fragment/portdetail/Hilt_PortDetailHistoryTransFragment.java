/*
 * This base class gives the fragment a context wrapper linked to its injection component and
 * injects it once when it is attached. Both onAttach overloads create the wrapper before calling
 * inject. getContext and onGetLayoutInflater then hand out wrapped contexts, so views inflated
 * here can reach the component.
 */
package com.ixberel.exchange.future.copy.ui.fragment.portdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PortDetailHistoryTransFragment extends MyBaseFragment {
  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean getContextFix;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Once a wrapper exists, attaching to a different activity fails this check instead of reusing
    // a wrapper that belongs to the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final Context getContext() {
    // When the fragment is detached, this returns null unless getContextFix is true; otherwise it
    // returns the wrapper, creating it if needed.
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // The wrapper and the flag are computed once, so later attaches and getContext calls reuse
    // them.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    // Setting the flag first means repeated attaches do not inject again.
    if (!injected) {
      injected = true;
      ((PortDetailHistoryTransFragment_GeneratedInjector) generatedComponent()).injectPortDetailHistoryTransFragment((PortDetailHistoryTransFragment) this);
    }
  }
}
