package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, which must therefore expose this fragment's injection
 * method.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SpotTradeListHistoryFragment.class
)
public interface SpotTradeListHistoryFragment_GeneratedInjector {
  void injectSpotTradeListHistoryFragment(SpotTradeListHistoryFragment spotTradeListHistoryFragment);
}
