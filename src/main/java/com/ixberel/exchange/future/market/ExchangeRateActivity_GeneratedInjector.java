/*
 * Entry point a component implements to fill an ExchangeRateActivity's members.
 */
package com.ixberel.exchange.future.market;

public interface ExchangeRateActivity_GeneratedInjector {
  void injectExchangeRateActivity(ExchangeRateActivity exchangeRateActivity);
}
