/*
 * Entry point installed in the fragment component, with one method that injects a
 * MarketListPageFrg; Hilt_MarketListPageFrg.inject casts its component to this type to call it.
 */
package com.ixberel.exchange.future.market.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MarketListPageFrg.class
)
public interface MarketListPageFrg_GeneratedInjector {
  void injectMarketListPageFrg(MarketListPageFrg marketListPageFrg);
}
