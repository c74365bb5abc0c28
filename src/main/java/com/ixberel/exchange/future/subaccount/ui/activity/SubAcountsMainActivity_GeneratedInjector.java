/*
 * Declares the single method through which a component injects SubAcountsMainActivity.
 */
package com.ixberel.exchange.future.subaccount.ui.activity;

public interface SubAcountsMainActivity_GeneratedInjector {
  void injectSubAcountsMainActivity(SubAcountsMainActivity subAcountsMainActivity);
}
