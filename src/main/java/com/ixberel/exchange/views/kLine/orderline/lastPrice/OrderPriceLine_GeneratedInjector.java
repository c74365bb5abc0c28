/*
 * Hilt entry point in ViewComponent through which Hilt_OrderPriceLine injects the concrete
 * OrderPriceLine.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderPriceLine.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface OrderPriceLine_GeneratedInjector {
    void injectOrderPriceLine(OrderPriceLine orderPriceLine);
}
