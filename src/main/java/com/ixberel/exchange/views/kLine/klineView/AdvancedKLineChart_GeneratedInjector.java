/*
 * Hilt entry point in ViewComponent; Hilt_AdvancedKLineChart.inject casts the view component to
 * this interface and passes itself to injectAdvancedKLineChart.
 */
package com.ixberel.exchange.views.kLine.klineView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdvancedKLineChart.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface AdvancedKLineChart_GeneratedInjector {
  void injectAdvancedKLineChart(AdvancedKLineChart advancedKLineChart);
}
