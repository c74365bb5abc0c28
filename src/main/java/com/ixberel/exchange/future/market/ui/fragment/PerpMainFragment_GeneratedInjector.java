/*
 * Declares the single method that takes a PerpMainFragment for injection.
 */
package com.ixberel.exchange.future.market.ui.fragment;

public interface PerpMainFragment_GeneratedInjector {
  void injectPerpMainFragment(PerpMainFragment perpMainFragment);
}
