package com.ixberel.exchange.future.copy.ui.fragment.traderdetail;

/**
 * Implemented by the component that injects TraderOngoingFragment; the parameter type is exact, so
 * each fragment class needs its own method.
 */
public interface TraderOngoingFragment_GeneratedInjector {
  void injectTraderOngoingFragment(TraderOngoingFragment traderOngoingFragment);
}
