/*
 * Entry point installed in FragmentComponent declaring the method that injects
 * WithdrawToSelfPageFragment. Hilt_WithdrawToSelfPageFragment casts its component to this type and
 * calls the method at most once.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithdrawToSelfPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawToSelfPageFragment_GeneratedInjector {
  void injectWithdrawToSelfPageFragment(WithdrawToSelfPageFragment withdrawToSelfPageFragment);
}
