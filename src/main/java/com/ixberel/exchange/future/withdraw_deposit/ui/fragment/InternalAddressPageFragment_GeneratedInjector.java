/*
 * Entry point installed in FragmentComponent whose single method injects
 * InternalAddressPageFragment. It is called from Hilt_InternalAddressPageFragment.inject after
 * that class sets up the component context.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InternalAddressPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InternalAddressPageFragment_GeneratedInjector {
  void injectInternalAddressPageFragment(InternalAddressPageFragment internalAddressPageFragment);
}
