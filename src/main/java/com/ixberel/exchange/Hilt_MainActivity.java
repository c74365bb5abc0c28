/*
 * Performs MainActivity member injection once through the component's entry point, and a nested
 * context-available listener runs that same injection for the activity it holds.
 */
package com.ixberel.exchange;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_MainActivity extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void injectIfNeeded() {
    // The flag is set before injecting, so later calls, including the listener's, skip the
    // injection.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final MainActivity activity;

    public InjectOnContextAvailable(MainActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context componentActivity) {
      this.activity.injectIfNeeded();
    }
  }
}
