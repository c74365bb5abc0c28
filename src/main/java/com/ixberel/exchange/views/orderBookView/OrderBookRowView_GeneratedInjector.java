/*
 * Hilt ViewComponent entry point whose single method injects an OrderBookRowView.
 * Hilt_OrderBookRowView casts its component to this type.
 */
package com.ixberel.exchange.views.orderBookView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderBookRowView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface OrderBookRowView_GeneratedInjector {
  void injectOrderBookRowView(OrderBookRowView orderBookRowView);
}
