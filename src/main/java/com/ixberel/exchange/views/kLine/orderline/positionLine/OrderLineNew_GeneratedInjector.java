/*
 * Declares one method through which an OrderLineNew instance is handed over for injection.
 */
package com.ixberel.exchange.views.kLine.orderline.positionLine;

public interface OrderLineNew_GeneratedInjector {
  void injectOrderLineNew(OrderLineNew orderLineNew);
}
