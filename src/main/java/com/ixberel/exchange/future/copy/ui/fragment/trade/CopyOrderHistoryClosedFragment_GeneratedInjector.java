/*
 * Declares one method that hands a CopyOrderHistoryClosedFragment over for member injection.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

public interface CopyOrderHistoryClosedFragment_GeneratedInjector {
  void injectCopyOrderHistoryClosedFragment(CopyOrderHistoryClosedFragment copyOrderHistoryFragment);
}
