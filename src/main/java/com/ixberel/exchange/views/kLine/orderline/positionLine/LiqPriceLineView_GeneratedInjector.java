/*
 * Hilt entry point installed in ViewComponent. Hilt_LiqPriceLineView casts its component to this
 * interface to inject a LiqPriceLineView.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiqPriceLineView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface LiqPriceLineView_GeneratedInjector {
    void injectLiqPriceLineView(LiqPriceLineView liqPriceLineView);
}
