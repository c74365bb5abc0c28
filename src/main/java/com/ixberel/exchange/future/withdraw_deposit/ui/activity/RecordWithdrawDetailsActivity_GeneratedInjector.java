/*
 * Single-method contract taking a RecordWithdrawDetailsActivity to fill its injected members.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

public interface RecordWithdrawDetailsActivity_GeneratedInjector {
  void injectRecordWithdrawDetailsActivity(
      RecordWithdrawDetailsActivity recordWithdrawDetailsActivity);
}
