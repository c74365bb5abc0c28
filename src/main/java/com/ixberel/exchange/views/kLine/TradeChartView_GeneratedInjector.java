/*
 * Hilt entry point in ViewComponent; Hilt_TradeChartView.inject casts its view component to this
 * interface and calls injectTradeChartView on itself.
 */
package com.ixberel.exchange.views.kLine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TradeChartView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface TradeChartView_GeneratedInjector {
  void injectTradeChartView(TradeChartView tradeChartView);
}
