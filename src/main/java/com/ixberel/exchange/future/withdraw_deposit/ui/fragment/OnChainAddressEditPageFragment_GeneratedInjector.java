/*
 * Fragment-component entry point with one method that injects OnChainAddressEditPageFragment.
 * Hilt_OnChainAddressEditPageFragment casts its component to this type and invokes the method at
 * most once.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnChainAddressEditPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnChainAddressEditPageFragment_GeneratedInjector {
  void injectOnChainAddressEditPageFragment(OnChainAddressEditPageFragment onChainAddressEditPageFragment);
}
