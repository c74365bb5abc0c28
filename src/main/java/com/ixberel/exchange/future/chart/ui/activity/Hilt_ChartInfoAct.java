package com.ixberel.exchange.future.chart.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ChartInfoAct extends BaseActivity2 {

  public boolean injected;

  @Override
  public final void inject() {
    // The flag is set before the component call, so a repeated or re-entrant call cannot inject a
    // second time.
    if (!injected) {
      injected = true;
      ((ChartInfoAct_GeneratedInjector) generatedComponent()).inject((ChartInfoAct) this);
    }
  }
}
