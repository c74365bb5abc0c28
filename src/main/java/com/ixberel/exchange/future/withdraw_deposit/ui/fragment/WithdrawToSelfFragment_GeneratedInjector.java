/*
 * Declares the single method a dependency component implements to inject a
 * WithdrawToSelfFragment's members.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.fragment;

public interface WithdrawToSelfFragment_GeneratedInjector {
  void injectWithdrawToSelfFragment(WithdrawToSelfFragment withdrawToSelfFragment);
}
