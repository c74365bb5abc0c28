/*
 * Hilt entry point in ViewComponent. Hilt_PriceLineManager casts its component to this interface
 * to inject a PriceLineManager.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceLineManager.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PriceLineManager_GeneratedInjector {
    void injectPriceLineManager(PriceLineManager priceLineManager);
}
