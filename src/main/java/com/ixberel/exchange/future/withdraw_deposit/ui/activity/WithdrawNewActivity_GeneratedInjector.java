/*
 * Contract that Hilt_WithdrawNewActivity casts the component to, then calls to fill the activity.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

public interface WithdrawNewActivity_GeneratedInjector {
  void injectWithdrawNewActivity(WithdrawNewActivity withdrawNewActivity);
}
