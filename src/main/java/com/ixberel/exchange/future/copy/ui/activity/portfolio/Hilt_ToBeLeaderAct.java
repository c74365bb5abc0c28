/*
 * Runs dependency injection for ToBeLeaderAct: inject() casts generatedComponent() to its injector
 * interface and passes this activity, and InjectOnContextAvailable forwards onContextAvailable to
 * inject().
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ToBeLeaderAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void inject() {
    // The flag is set first, so repeat calls skip injection; the cast below needs this object to
    // be a ToBeLeaderAct.
    if (!injected) {
      injected = true;
      ((ToBeLeaderAct_GeneratedInjector) generatedComponent()).inject((ToBeLeaderAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final ToBeLeaderAct activity;

    public InjectOnContextAvailable(ToBeLeaderAct activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context contextAwareActivity) {
      activity.inject();
    }
  }
}
