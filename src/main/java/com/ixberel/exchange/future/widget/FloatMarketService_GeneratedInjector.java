/*
 * Single-method contract through which a component injects a FloatMarketService.
 */
package com.ixberel.exchange.future.widget;

public interface FloatMarketService_GeneratedInjector {
  void injectFloatMarketService(FloatMarketService floatMarketService);
}
