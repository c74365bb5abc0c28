/*
 * Runs dependency injection for TeacherPortfolioInfoAct: inject() casts generatedComponent() to
 * its injector interface and hands it this activity, while InjectOnContextAvailable calls inject()
 * from onContextAvailable.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_TeacherPortfolioInfoAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void inject() {
    // Setting the flag before injecting makes repeat calls no-ops; the cast below requires this
    // object to be a TeacherPortfolioInfoAct.
    if (!injected) {
      injected = true;
      ((TeacherPortfolioInfoAct_GeneratedInjector) generatedComponent()).inject((TeacherPortfolioInfoAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final TeacherPortfolioInfoAct activity;

    public InjectOnContextAvailable(TeacherPortfolioInfoAct activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context contextAwareActivity) {
      activity.inject();
    }
  }
}
