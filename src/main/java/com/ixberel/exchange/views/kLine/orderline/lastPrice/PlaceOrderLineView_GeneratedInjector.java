/*
 * Declares one method through which a PlaceOrderLineView instance is handed over for injection.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

public interface PlaceOrderLineView_GeneratedInjector {
  void injectPlaceOrderLineView(PlaceOrderLineView placeOrderLineView);
}
