/*
 * Hilt entry point in ViewComponent. Hilt_TradeOrderLineView casts its component to this interface
 * to inject a TradeOrderLineView.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TradeOrderLineView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface TradeOrderLineView_GeneratedInjector {
    void injectTradeOrderLineView(TradeOrderLineView tradeOrderLineView);
}
