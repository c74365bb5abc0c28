/*
 * Declares one method through which a component injects a KlinePositionView.
 */
package com.ixberel.exchange.views.kLine.orderline.tradeview;

public interface KlinePositionView_GeneratedInjector {
  void injectKlinePositionView(KlinePositionView klinePositionView);
}
