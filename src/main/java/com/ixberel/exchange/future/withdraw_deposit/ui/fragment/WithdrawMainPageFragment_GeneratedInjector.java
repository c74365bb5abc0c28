/*
 * Fragment-component entry point whose one method injects WithdrawMainPageFragment.
 * Hilt_WithdrawMainPageFragment calls it once, after wrapping the host context.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithdrawMainPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawMainPageFragment_GeneratedInjector {
  void injectWithdrawMainPageFragment(WithdrawMainPageFragment withdrawMainPageFragment);
}
