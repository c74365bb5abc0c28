/*
 * Declares one method through which a component injects a ChangeOpenOrderView.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

public interface ChangeOpenOrderView_GeneratedInjector {
  void injectChangeOpenOrderView(ChangeOpenOrderView changeOpenOrderView);
}
