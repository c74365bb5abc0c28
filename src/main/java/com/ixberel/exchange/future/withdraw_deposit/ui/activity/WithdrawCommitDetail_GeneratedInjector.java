/*
 * Single-method contract taking a WithdrawCommitDetail to fill its injected members.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

public interface WithdrawCommitDetail_GeneratedInjector {
  void injectWithdrawCommitDetail(WithdrawCommitDetail withdrawCommitDetail);
}
