/*
 * Single-method contract taking a SelectCoinActivity to fill its injected members.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

public interface SelectCoinActivity_GeneratedInjector {
  void injectSelectCoinActivity(SelectCoinActivity selectCoinActivity);
}
