/*
 * Entry point in FragmentComponent exposing the method that injects OnChainAddressPageFragment. It
 * is reached through Hilt_OnChainAddressPageFragment.inject, which the injected flag guards
 * against repeat calls.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnChainAddressPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnChainAddressPageFragment_GeneratedInjector {
  void injectOnChainAddressPageFragment(OnChainAddressPageFragment onChainAddressPageFragment);
}
