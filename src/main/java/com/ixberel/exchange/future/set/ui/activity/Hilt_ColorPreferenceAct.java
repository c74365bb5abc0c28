/*
 * Base for ColorPreferenceAct that connects it to Hilt. inject passes the activity to the
 * component's entry point, and InjectOnContextAvailable calls inject when the context is ready.
 */
package com.ixberel.exchange.future.set.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ColorPreferenceAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // The flag is set first, so later calls skip injection. The cast below fails unless this
    // instance is a ColorPreferenceAct.
    if (!injected) {
      injected = true;
      ((ColorPreferenceAct_GeneratedInjector) generatedComponent()).injectColorPreferenceAct((ColorPreferenceAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final ColorPreferenceAct host;

    public InjectOnContextAvailable(ColorPreferenceAct activity) {
      this.host = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
      host.inject();
    }
  }
}
