/*
 * Runs dependency injection for StudentPositionPortfolioAct: inject() casts generatedComponent()
 * to that activity's injector interface and passes this object, and InjectOnContextAvailable
 * forwards onContextAvailable to inject().
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_StudentPositionPortfolioAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void inject() {
    // Once injected is true, later calls return without injecting again; the cast below fails
    // unless this object is a StudentPositionPortfolioAct.
    if (!injected) {
      injected = true;
      ((StudentPositionPortfolioAct_GeneratedInjector) generatedComponent()).inject((StudentPositionPortfolioAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final StudentPositionPortfolioAct activity;

    public InjectOnContextAvailable(StudentPositionPortfolioAct activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context contextAwareActivity) {
      activity.inject();
    }
  }
}
