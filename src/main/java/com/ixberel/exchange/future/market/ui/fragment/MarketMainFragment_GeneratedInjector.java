/*
 * Hilt entry point, installed in the fragment component, that the generated component uses to run
 * field injection on a MarketMainFragment.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketMainFragment_GeneratedInjector {
  void injectMarketMainFragment(MarketMainFragment marketMainFragment);
}
