/*
 * Declares the single entry point that injects a CopyTradeFragment's fields.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

public interface CopyTradeFragment_GeneratedInjector {
  void injectCopyTradeFragment(CopyTradeFragment copyTradeFragment);
}
