/*
 * Contract a Hilt component implements to inject a KlineRectangleView.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

public interface KlineRectangleView_GeneratedInjector {
  void injectKlineRectangleView(KlineRectangleView klineRectangleView);
}
