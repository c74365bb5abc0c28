package com.ixberel.exchange.future.chart.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's one-time injection as soon as the activity's context becomes available.
 */
class Hilt_ChartInfoLandAct$1 implements OnContextAvailableListener {
  public Hilt_ChartInfoLandAct$1(ChartInfoLandAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(android.content.Context context) {
    activity.inject();
  }

  public final ChartInfoLandAct activity;
}
