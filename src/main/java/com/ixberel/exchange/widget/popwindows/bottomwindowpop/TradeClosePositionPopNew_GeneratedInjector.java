package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting dependencies into the superclass for the fragment {@link
 * TradeClosePositionPopNew}. This entry point should be used if the fragment has dependencies, but
 * should never actually be used directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TradeClosePositionPopNew.class
)
public interface TradeClosePositionPopNew_GeneratedInjector {
  /**
   * Because the interface is bound to FragmentComponent, this method is available only through a
   * fragment component, not activity scope.
   */
  void injectTradeClosePositionPopNew(TradeClosePositionPopNew tradeClosePositionPopNew);
}
