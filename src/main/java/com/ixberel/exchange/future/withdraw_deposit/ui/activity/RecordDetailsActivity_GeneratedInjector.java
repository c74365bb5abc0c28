/*
 * Single-method contract taking a RecordDetailsActivity to fill its injected members.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

public interface RecordDetailsActivity_GeneratedInjector {
  void injectRecordDetailsActivity(RecordDetailsActivity recordDetailsActivity);
}
