package com.ixberel.exchange.future.demotrading.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_DemoOrderRecordsMainAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void injectIfNeeded() {
    // The flag is set before injecting, so later calls skip injection for this activity.
    if (!injected) {
      injected = true;
      ((DemoOrderRecordsMainAct_GeneratedInjector) generatedComponent()).inject((DemoOrderRecordsMainAct) this);
    }
  }
}
