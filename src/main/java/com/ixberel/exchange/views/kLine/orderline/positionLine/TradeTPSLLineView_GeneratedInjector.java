/*
 * Hilt entry point in ViewComponent that Hilt_TradeTPSLLineView uses, after a cast, to inject a
 * TradeTPSLLineView.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TradeTPSLLineView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface TradeTPSLLineView_GeneratedInjector {
    void injectTradeTPSLLineView(TradeTPSLLineView tradeTPSLLineView);
}
