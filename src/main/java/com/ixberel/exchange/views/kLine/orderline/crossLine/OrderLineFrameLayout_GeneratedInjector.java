package com.ixberel.exchange.views.kLine.orderline.crossLine;

/**
 * The component implements this; calling it sets the injected fields on the given
 * OrderLineFrameLayout.
 */
public interface OrderLineFrameLayout_GeneratedInjector {
  void injectOrderLineFrameLayout(OrderLineFrameLayout orderLineFrameLayout);
}
