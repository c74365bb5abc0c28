package com.ixberel.exchange.future.chart.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's one-time injection as soon as the activity's context becomes available.
 */
class Hilt_ChartInfoAct$1 implements OnContextAvailableListener {
  public Hilt_ChartInfoAct$1(ChartInfoAct activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity context) {
    activity.inject();
  }

  public final ChartInfoAct activity;
}
