/*
 * Adds one-time member injection to BaseActivity2 for LeaderPortRecordsAct. inject() casts the
 * component from generatedComponent() to LeaderPortRecordsAct_GeneratedInjector and passes it the
 * activity. InjectOnContextAvailable triggers inject() once the context is available.
 */
package com.ixberel.exchange.future.copy.ui.activity.portfolio;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_LeaderPortRecordsAct extends BaseActivity2 {
  /**
   * Set to true before the component call, so a repeated or nested call returns at once. It is
   * never reset.
   */
  public boolean injected;

  // Injects the activity once through the generated component.
  @Override
  public final void inject() {
    // The cast of this to LeaderPortRecordsAct assumes the concrete activity is that class.
    if (!injected) {
      injected = true;
      ((LeaderPortRecordsAct_GeneratedInjector) generatedComponent()).inject((LeaderPortRecordsAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final LeaderPortRecordsAct activity;

    public InjectOnContextAvailable(LeaderPortRecordsAct activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.inject();
    }
  }
}
