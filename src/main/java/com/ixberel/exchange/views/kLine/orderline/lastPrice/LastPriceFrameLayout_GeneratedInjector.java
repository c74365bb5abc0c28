/*
 * Declares one method through which a LastPriceFrameLayout instance is handed over for injection.
 */
package com.ixberel.exchange.views.kLine.orderline.lastPrice;

public interface LastPriceFrameLayout_GeneratedInjector {
  void injectLastPriceFrameLayout(LastPriceFrameLayout lastPriceFrameLayout);
}
