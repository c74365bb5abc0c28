/*
 * Hilt base class for DemoOrderRecordsMainAct that injects the activity through the activity
 * component at most once. The nested listener calls injectIfNeeded when the activity's context
 * becomes available. injectIfNeeded casts generatedComponent() to the generated entry point and
 * calls inject.
 */
package com.ixberel.exchange.future.demotrading.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_DemoOrderRecordsMainAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void injectIfNeeded() {
    // The flag is set before injecting, so any repeat call returns at once.
    if (!injected) {
      injected = true;
      ((DemoOrderRecordsMainAct_GeneratedInjector) generatedComponent()).inject((DemoOrderRecordsMainAct) this);
    }
  }

  /**
   * Listener that injects the activity once its context is available.
   */
  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final DemoOrderRecordsMainAct activity;

    public InjectOnContextAvailable(DemoOrderRecordsMainAct activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context componentActivity) {
      activity.injectIfNeeded();
    }
  }
}
