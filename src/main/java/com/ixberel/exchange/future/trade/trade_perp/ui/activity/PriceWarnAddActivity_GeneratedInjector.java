/*
 * Declares one void method through which an implementer injects a PriceWarnAddActivity.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

public interface PriceWarnAddActivity_GeneratedInjector {
  void injectPriceWarnAddActivity(PriceWarnAddActivity priceWarnAddActivity);
}
