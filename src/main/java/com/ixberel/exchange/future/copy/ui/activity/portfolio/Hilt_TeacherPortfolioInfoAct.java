package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_TeacherPortfolioInfoAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void inject() {
    // Setting the flag first keeps repeated inject() calls from injecting members a second time.
    if (!injected) {
      injected = true;
      ((TeacherPortfolioInfoAct_GeneratedInjector) generatedComponent()).inject((TeacherPortfolioInfoAct) this);
    }
  }
}
