/*
 * Declares the call that injects dependencies into a given KLineChartView.
 */
package com.ixberel.exchange.views.kLine.klineView;

public interface KLineChartView_GeneratedInjector {
  void injectKLineChartView(KLineChartView kLineChartView);
}
