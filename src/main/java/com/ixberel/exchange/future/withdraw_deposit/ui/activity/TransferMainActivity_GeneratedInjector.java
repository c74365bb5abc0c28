/*
 * Single-method contract taking a TransferMainActivity to fill its injected members.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

public interface TransferMainActivity_GeneratedInjector {
  void injectTransferMainActivity(TransferMainActivity transferMainActivity);
}
