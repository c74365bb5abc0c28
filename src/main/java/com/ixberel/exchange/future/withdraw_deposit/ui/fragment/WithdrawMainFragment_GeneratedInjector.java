/*
 * Declares the single method a dependency component implements to inject a WithdrawMainFragment's
 * members.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

public interface WithdrawMainFragment_GeneratedInjector {
  void injectWithdrawMainFragment(WithdrawMainFragment withdrawMainFragment);
}
