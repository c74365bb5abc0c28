/*
 * Single-method contract taking a SelectCoinByWithdrawActivity to fill its injected members.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

public interface SelectCoinByWithdrawActivity_GeneratedInjector {
  void injectSelectCoinByWithdrawActivity(
      SelectCoinByWithdrawActivity selectCoinByWithdrawActivity);
}
