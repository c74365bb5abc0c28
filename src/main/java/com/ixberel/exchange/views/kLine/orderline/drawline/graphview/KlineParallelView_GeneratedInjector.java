/*
 * Contract a Hilt component implements to inject a KlineParallelView.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview;

public interface KlineParallelView_GeneratedInjector {
  void injectKlineParallelView(KlineParallelView klineParallelView);
}
