package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_StudentPositionPortfolioAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void inject() {
    // Later calls return at once, so each instance gets its members set a single time.
    if (!injected) {
      injected = true;
      ((StudentPositionPortfolioAct_GeneratedInjector) generatedComponent()).inject((StudentPositionPortfolioAct) this);
    }
  }
}
