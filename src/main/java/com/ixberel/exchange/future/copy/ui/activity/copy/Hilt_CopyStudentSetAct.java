/*
 * Base activity that runs Hilt injection for CopyStudentSetAct at most once. inject() guards on
 * the injected flag, then casts the generated component to the entry point and injects this
 * activity; InjectOnContextAvailable forwards a context-available callback into inject().
 */
package com.ixberel.exchange.future.copy.ui.activity.copy;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_CopyStudentSetAct extends BaseActivity2 {
  /**Whether injection has occurred.*/
  public boolean injected;

  @Override
  public final void inject() {
    if (!injected) {
      // Set before injecting, so a later call through the listener or directly returns without
      // injecting twice.
      injected = true;
      ((CopyStudentSetAct_GeneratedInjector)generatedComponent()).inject(((CopyStudentSetAct)this));
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public InjectOnContextAvailable(CopyStudentSetAct activity) {
      this.activity = activity;
    }

    public final CopyStudentSetAct activity;

    @Override
    public final void onContextAvailable(android.content.Context context) {
      activity.inject();
    }
  }
}
