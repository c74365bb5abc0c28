/*
 * Single-method contract taking a RecordDepositDetailsActivity to fill its injected members.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

public interface RecordDepositDetailsActivity_GeneratedInjector {
  void injectRecordDepositDetailsActivity(RecordDepositDetailsActivity recordDepositDetailsActivity);
}
