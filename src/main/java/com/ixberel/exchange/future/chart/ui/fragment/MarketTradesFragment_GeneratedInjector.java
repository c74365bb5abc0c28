/*
 * Hilt entry point installed in the fragment component. It declares the inject method through
 * which that component fills a MarketTradesFragment's dependencies.
 */
package com.ixberel.exchange.future.chart.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketTradesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketTradesFragment_GeneratedInjector {
  void inject(MarketTradesFragment unusedMarketTradesFragment);
}
