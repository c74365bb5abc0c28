/*
 * Base for AboutUsAct. inject hands the activity to its Hilt component, and the nested listener
 * triggers inject once a context becomes available.
 */
package com.ixberel.exchange.future.set.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_AboutUsAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // The flag is set before injecting, so a second call returns at once, and a call that throws
    // is not retried.
    if (!injected) {
      injected = true;
      ((AboutUsAct_GeneratedInjector) generatedComponent()).injectAboutUsAct((AboutUsAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final AboutUsAct host;

    public InjectOnContextAvailable(AboutUsAct activity) {
      this.host = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
      host.inject();
    }
  }
}
