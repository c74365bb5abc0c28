/*
 * Attaches KolCopyFragment, a PartnerTabFragment, to its dependency graph and gives it a context
 * wrapper bound to this fragment. Attach comes before onViewCreated, so members are injected
 * before PartnerTabFragment runs initViewModels, initEvents and loadData. The wrapper and
 * usesContextFix are set together once, and the injected flag keeps injection to one call.
 */
package com.ixberel.exchange.future.partner.ui.fragment.userdata;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.future.partner.ui.fragment.PartnerTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * inject() casts this to KolCopyFragment, so that must be the only subclass or attach
 * throws ClassCastException.
 */
public abstract class Hilt_KolCopyFragment<VB extends ViewBinding>
    extends PartnerTabFragment {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * True when the library reports the get-context fix as disabled for the host context; getContext
   * then keeps returning the wrapper after the host context is gone.
   */
  public boolean usesContextFix;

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

    // Fails with IllegalStateException only when a wrapper exists and belongs to another activity;
    // a null wrapper or the same activity passes.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(
            contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  // Lazily wraps the host context so Hilt can resolve this fragment's component
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(
              super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater afresh instead of reusing contextWrapper.
    return inflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Injects dependencies once through the generated component
  @Override
  public final void inject() {
    if (!injected) {
      // Marked before the injector runs, so a nested inject() is a no-op and a throwing injection
      // is not retried.
      injected = true;
      ((KolCopyFragment_GeneratedInjector) generatedComponent()).injectKolCopyFragment(
          (KolCopyFragment) Hilt_KolCopyFragment.this);
    }
  }
}
