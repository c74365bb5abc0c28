/*
 * Declares one method through which a component injects a MakeCommonOrderView.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

public interface MakeCommonOrderView_GeneratedInjector {
  void injectMakeCommonOrderView(MakeCommonOrderView makeCommonOrderView);
}
