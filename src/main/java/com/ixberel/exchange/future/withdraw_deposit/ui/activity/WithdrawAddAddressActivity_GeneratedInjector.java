/*
 * Single-method contract taking a WithdrawAddAddressActivity to fill its injected members.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

public interface WithdrawAddAddressActivity_GeneratedInjector {
  void injectWithdrawAddAddressActivity(WithdrawAddAddressActivity withdrawAddAddressActivity);
}
