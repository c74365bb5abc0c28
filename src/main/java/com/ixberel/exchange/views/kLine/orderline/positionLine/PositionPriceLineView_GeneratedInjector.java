/*
 * Hilt entry point in ViewComponent that Hilt_PositionPriceLineView casts its component to, then
 * calls to inject the concrete view.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PositionPriceLineView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface PositionPriceLineView_GeneratedInjector {
    void injectPositionPriceLineView(PositionPriceLineView positionPriceLineView);
}
