/*
 * Fragment-component entry point with one method that fills InternalAddressEditPageFragment's
 * members. Hilt_InternalAddressEditPageFragment casts its component to this type and calls the
 * method once per instance.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InternalAddressEditPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InternalAddressEditPageFragment_GeneratedInjector {
  void injectInternalAddressEditPageFragment(InternalAddressEditPageFragment internalAddressEditPageFragment);
}
