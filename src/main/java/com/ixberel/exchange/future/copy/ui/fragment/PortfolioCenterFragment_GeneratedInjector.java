/*
 * Declares the one method through which a PortfolioCenterFragment receives its injected fields.
 */
package com.ixberel.exchange.future.copy.ui.fragment;

public interface PortfolioCenterFragment_GeneratedInjector {
  void injectPortfolioCenterFragment(PortfolioCenterFragment portfolioCenterFragment);
}
