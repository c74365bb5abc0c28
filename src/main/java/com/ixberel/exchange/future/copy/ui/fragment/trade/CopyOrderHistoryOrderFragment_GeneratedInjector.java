/*
 * Declares one method that hands a CopyOrderHistoryOrderFragment over for member injection.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

public interface CopyOrderHistoryOrderFragment_GeneratedInjector {
  void injectCopyOrderHistoryOrderFragment(CopyOrderHistoryOrderFragment copyOrderHistoryFragment);
}
