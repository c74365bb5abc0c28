package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_StudentCopiedRecordsSetAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void inject() {
    // The flag makes repeated calls a no-op, so members are injected only once.
    if (!injected) {
      injected = true;
      ((StudentCopiedRecordsSetAct_GeneratedInjector) generatedComponent()).inject((StudentCopiedRecordsSetAct) this);
    }
  }
}
