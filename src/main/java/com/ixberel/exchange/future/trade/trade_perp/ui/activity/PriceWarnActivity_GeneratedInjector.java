/*
 * Declares one void method through which an implementer injects a PriceWarnActivity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

public interface PriceWarnActivity_GeneratedInjector {
  void injectPriceWarnActivity(PriceWarnActivity priceWarnActivity);
}
