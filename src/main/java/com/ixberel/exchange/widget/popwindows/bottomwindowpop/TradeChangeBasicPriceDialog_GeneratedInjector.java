package com.ixberel.exchange.widget.popwindows.bottomwindowpop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for injecting dependencies into the superclass for the fragment {@link
 * TradeChangeBasicPriceDialog}. This entry point should be used if the fragment has dependencies,
 * but should never actually be used directly.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TradeChangeBasicPriceDialog.class
)
public interface TradeChangeBasicPriceDialog_GeneratedInjector {
  /**
   * Bound to FragmentComponent, so this method is reachable only through a fragment's component,
   * never from activity or application scope.
   */
  void injectTradeChangeBasicPriceDialog(
      TradeChangeBasicPriceDialog tradeChangeBasicPriceDialog);
}
