/*
 * Hilt entry point installed in the activity component. Hilt_ChartInfoAct casts its component to
 * this interface and calls inject to fill the activity's dependencies.
 */
package com.ixberel.exchange.future.chart.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChartInfoAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChartInfoAct_GeneratedInjector {
  void inject(
      ChartInfoAct unusedChartInfoAct);
}
