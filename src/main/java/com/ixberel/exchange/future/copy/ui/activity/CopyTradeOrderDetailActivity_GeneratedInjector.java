/*
 * Lets a generated component fill the fields of a given CopyTradeOrderDetailActivity instance.
 */
package com.ixberel.exchange.future.copy.ui.activity;

public interface CopyTradeOrderDetailActivity_GeneratedInjector {
  void injectCopyTradeOrderDetailActivity(CopyTradeOrderDetailActivity copyTradeOrderDetailActivity);
}
