/*
 * Base for ChartInfoLandAct that runs Hilt injection through the activity component's entry point.
 * The nested listener triggers inject once the activity's context is available.
 */
package com.ixberel.exchange.future.chart.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ChartInfoLandAct extends BaseActivity2 {

  public boolean injected;

  @Override
  public final void inject() {
    // The flag is set before injecting, so repeated calls to inject, whether from the listener or
    // directly, inject only the first time.
    if (!injected) {
      injected = true;
      ((ChartInfoLandAct_GeneratedInjector) generatedComponent()).inject((ChartInfoLandAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public InjectOnContextAvailable(ChartInfoLandAct activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
      activity.inject();
    }

    public final ChartInfoLandAct activity;
  }
}
