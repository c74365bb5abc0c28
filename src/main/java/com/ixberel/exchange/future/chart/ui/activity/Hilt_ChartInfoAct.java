/*
 * Base for ChartInfoAct that runs Hilt injection through the activity component's entry point. The
 * nested listener calls inject once the activity's context is available.
 */
package com.ixberel.exchange.future.chart.ui.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ChartInfoAct extends BaseActivity2 {

  public boolean injected;

  @Override
  public final void inject() {
    // The flag is set before injecting, so any later call, whether from the listener or elsewhere,
    // returns without injecting twice.
    if (!injected) {
      injected = true;
      ((ChartInfoAct_GeneratedInjector) generatedComponent()).inject((ChartInfoAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public InjectOnContextAvailable(ChartInfoAct activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.inject();
    }

    public final ChartInfoAct activity;
  }
}
