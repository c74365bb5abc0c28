/*
 * Injector type Hilt_SpotOrderHisotryActivity casts its component to before injecting.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity;

public interface SpotOrderHisotryActivity_GeneratedInjector {
  void injectSpotOrderHisotryActivity(SpotOrderHisotryActivity activity);
}
