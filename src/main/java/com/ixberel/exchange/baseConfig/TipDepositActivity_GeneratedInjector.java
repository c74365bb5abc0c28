/*
 * Declares one method that takes the TipDepositActivity to be injected.
 */
package com.ixberel.exchange.baseConfig;

public interface TipDepositActivity_GeneratedInjector {
  void injectTipDepositActivity(TipDepositActivity tipDepositActivity);
}
