/*
 * Hilt entry point installed in ViewComponent. Hilt_LatestPriceIndicator casts its component to
 * this interface and calls its one method to inject itself.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LatestPriceIndicator.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface LatestPriceIndicator_GeneratedInjector {
    void injectLatestPriceIndicator(LatestPriceIndicator latestPriceIndicator);
}
