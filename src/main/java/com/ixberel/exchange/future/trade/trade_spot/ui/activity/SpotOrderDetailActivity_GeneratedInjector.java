/*
 * Contract the component must meet for Hilt_SpotOrderDetailActivity's cast and call.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity;

public interface SpotOrderDetailActivity_GeneratedInjector {
  void injectSpotOrderDetailActivity(SpotOrderDetailActivity activity);
}
