/*
 * Declares the call that injects dependencies into a given OrderLineFrameLayout.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderLineFrameLayout.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface OrderLineFrameLayout_GeneratedInjector {
  void injectOrderLineFrameLayout(OrderLineFrameLayout orderLineFrameLayout);
}
