/*
 * Declares one method that hands a CopyOrderHistoryTradeFragment over for member injection.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

public interface CopyOrderHistoryTradeFragment_GeneratedInjector {
  void injectCopyOrderHistoryTradeFragment(CopyOrderHistoryTradeFragment copyOrderHistoryFragment);
}
