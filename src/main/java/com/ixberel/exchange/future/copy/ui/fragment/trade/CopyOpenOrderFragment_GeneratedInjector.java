/*
 * Declares one method that hands a CopyOpenOrderFragment over for member injection.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

public interface CopyOpenOrderFragment_GeneratedInjector {
  void injectCopyOpenOrderFragment(CopyOpenOrderFragment copyOpenOrderFragment);
}
