/*
 * Base for SpotAccountFrg that wires Hilt into attach, context lookup and inflation. On attach it
 * builds one context wrapper and then injects, always in that order. getContext returns the
 * wrapper, and onGetLayoutInflater clones the inflater around a new wrapper so views inflated here
 * resolve Hilt objects through this fragment. The three public fields hold all of this state
 * across calls.
 */
package com.ixberel.exchange.future.assets.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixberel.exchange.baseConfig.MyBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SpotAccountFrg extends MyBaseFragment {
public ViewComponentManager.FragmentContextWrapper contextWrapper;

/**
 * Set only in the same step that creates the wrapper, so true implies a wrapper exists; getContext
 * then keeps returning that wrapper even when super.getContext() is null, for example after
 * detach.
 */
public boolean contextFromFragment;

public boolean injected = false;

@Override
public final void onAttach(Context context) {
super.onAttach(context);
ensureContextWrapper();
inject();
}

@Override
public final void onAttach(Activity activity) {
super.onAttach(activity);
ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
ensureContextWrapper();
inject();
}

public final void ensureContextWrapper() {
if (contextWrapper == null) {
contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
contextFromFragment = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
}
}

@Override
public final Context getContext() {
// Stays null before attach unless the get-context fix is disabled
if (super.getContext() == null && !contextFromFragment) {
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
public final void inject() {
if (!injected) {
// The flag is set before the injector call, so a nested or second onAttach skips injection. It is
// never reset, so a reattached instance is not injected again.
injected = true;
((SpotAccountFrg_GeneratedInjector) generatedComponent()).inject((SpotAccountFrg) this);
}
}
}
