/*
 * Contract that Hilt_WithdrawSuccessActivity casts the component to, then calls to fill the
 * activity.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

public interface WithdrawSuccessActivity_GeneratedInjector {
  void injectWithdrawSuccessActivity(WithdrawSuccessActivity withdrawSuccessActivity);
}
