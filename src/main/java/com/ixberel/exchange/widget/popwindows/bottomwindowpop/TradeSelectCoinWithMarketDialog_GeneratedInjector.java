package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting dependencies into the superclass for the fragment {@link
 * TradeSelectCoinWithMarketDialog}. This entry point should be used if the fragment has dependencies,
 * but should never actually be used directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TradeSelectCoinWithMarketDialog.class
)
public interface TradeSelectCoinWithMarketDialog_GeneratedInjector {
  /**
   * Bound to FragmentComponent, so this method can be called only through a fragment component,
   * never from the activity or application components above it.
   */
  void injectTradeSelectCoinWithMarketDialog(
      TradeSelectCoinWithMarketDialog tradeSelectCoinWithMarketDialog);
}
