/*
 * Declares the single call a component uses to inject an OrderbookActivity.
 */
package com.ixberel.exchange.future.market.ui;

public interface OrderbookActivity_GeneratedInjector {
  void injectOrderbookActivity(OrderbookActivity orderbookActivity);
}
