/*
 * Declares the single method for injecting members into a TraderClosedFragment.
 */
package com.ixberel.exchange.future.copy.ui.fragment.traderdetail;

public interface TraderClosedFragment_GeneratedInjector {
  void injectTraderClosedFragment(TraderClosedFragment traderClosedFragment);
}
