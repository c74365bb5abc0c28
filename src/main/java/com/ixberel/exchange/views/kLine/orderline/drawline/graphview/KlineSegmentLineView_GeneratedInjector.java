/*
 * Contract a Hilt component implements to inject a KlineSegmentLineView.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

public interface KlineSegmentLineView_GeneratedInjector {
  void injectKlineSegmentLineView(KlineSegmentLineView klineSegmentLineView);
}
