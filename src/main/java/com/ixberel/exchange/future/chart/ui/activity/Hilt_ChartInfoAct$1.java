package com.ixberel.exchange.future.chart.ui.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's one-time injection as soon as the activity's context becomes available.
 */
class Hilt_ChartInfoAct$1 implements OnContextAvailableListener {
  public Hilt_ChartInfoAct$1(ChartInfoAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }

  public final ChartInfoAct activity;
}
