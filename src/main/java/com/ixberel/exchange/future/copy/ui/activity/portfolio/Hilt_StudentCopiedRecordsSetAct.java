/*
 * Runs dependency injection for StudentCopiedRecordsSetAct: inject() casts generatedComponent() to
 * its injector interface and passes this activity, and InjectOnContextAvailable forwards
 * onContextAvailable to inject().
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_StudentCopiedRecordsSetAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void inject() {
    // The flag is set first, so later calls skip injection; the cast below needs this object to be
    // a StudentCopiedRecordsSetAct.
    if (!injected) {
      injected = true;
      ((StudentCopiedRecordsSetAct_GeneratedInjector) generatedComponent()).inject((StudentCopiedRecordsSetAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final StudentCopiedRecordsSetAct activity;

    public InjectOnContextAvailable(StudentCopiedRecordsSetAct activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context contextAwareActivity) {
      activity.inject();
    }
  }
}
