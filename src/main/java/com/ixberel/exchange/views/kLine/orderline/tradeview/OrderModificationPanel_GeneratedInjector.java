/*
 * Entry point in Hilt's view component for injecting an OrderModificationPanel;
 * Hilt_OrderModificationPanel casts its generated component to this type.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderModificationPanel.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface OrderModificationPanel_GeneratedInjector {
  void injectOrderModificationPanel(OrderModificationPanel orderModificationPanel);
}
