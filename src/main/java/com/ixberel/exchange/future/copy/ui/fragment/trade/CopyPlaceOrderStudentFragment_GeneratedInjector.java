package com.ixberel.exchange.future.copy.ui.fragment.trade;

/**
 * Generated interface to add an entry point for
 * {@link CopyPlaceOrderStudentFragment} injection.
 */
public interface CopyPlaceOrderStudentFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected fields in place and returns nothing.
   */
  void injectCopyPlaceOrderStudentFragment(CopyPlaceOrderStudentFragment copyPlaceOrderStudentFragment);
}
