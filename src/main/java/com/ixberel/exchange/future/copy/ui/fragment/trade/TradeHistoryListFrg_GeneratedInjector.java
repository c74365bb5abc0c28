/*
 * Hilt entry point installed in the fragment component. The generated component implements inject,
 * which Hilt calls to fill the @Inject members of a TradeHistoryListFrg.
 */
package com.ixberel.exchange.future.copy.ui.fragment.trade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TradeHistoryListFrg.class)
public interface TradeHistoryListFrg_GeneratedInjector {
  void inject(TradeHistoryListFrg tradeHistoryListFrg);
}
