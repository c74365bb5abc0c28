package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ToBeLeaderAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void inject() {
    // Guarded so the component injects this activity at most once.
    if (!injected) {
      injected = true;
      ((ToBeLeaderAct_GeneratedInjector) generatedComponent()).inject((ToBeLeaderAct) this);
    }
  }
}
