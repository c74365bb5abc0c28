package com.ixberel.exchange.future.copy.ui.fragment.trade;

/**
 * Generated interface to add an entry point for
 * {@link CopyPositionFragment} injection.
 */
public interface CopyPositionFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected fields in place and returns nothing.
   */
  void injectCopyPositionFragment(CopyPositionFragment copyPositionFragment);
}
