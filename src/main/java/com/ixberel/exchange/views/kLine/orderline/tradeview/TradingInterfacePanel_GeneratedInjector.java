/*
 * Entry point in Hilt's view component for injecting a TradingInterfacePanel;
 * Hilt_TradingInterfacePanel casts its generated component to this type.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TradingInterfacePanel.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface TradingInterfacePanel_GeneratedInjector {
  void injectTradingInterfacePanel(TradingInterfacePanel tradingInterfacePanel);
}
