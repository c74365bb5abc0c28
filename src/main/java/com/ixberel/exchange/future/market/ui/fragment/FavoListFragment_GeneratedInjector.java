/*
 * Declares the single call a component uses to inject a FavoListFragment.
 */
package com.ixberel.exchange.future.market.ui.fragment;

public interface FavoListFragment_GeneratedInjector {
  void injectFavoListFragment(FavoListFragment favoListFragment);
}
