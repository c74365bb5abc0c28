/*
 * Declares the one method a component offers for filling the members of a SpotMainFragment.
 */
package com.ixberel.exchange.future.market.ui.fragment;

public interface SpotMainFragment_GeneratedInjector {
  void injectSpotMainFragment(SpotMainFragment spotMainFragment);
}
