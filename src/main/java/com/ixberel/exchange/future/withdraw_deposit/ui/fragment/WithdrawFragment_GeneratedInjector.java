/*
 * Entry point in FragmentComponent with one method that injects a WithdrawFragment, the type that
 * Hilt_WithdrawMainPageFragment and Hilt_WithdrawToSelfPageFragment extend.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithdrawFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawFragment_GeneratedInjector {
  void injectWithdrawFragment(WithdrawFragment withdrawFragment);
}
