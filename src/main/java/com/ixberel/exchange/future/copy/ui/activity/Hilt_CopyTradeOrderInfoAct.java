/*
 * Base activity that runs Hilt injection for CopyTradeOrderInfoAct at most once. inject() guards
 * on the injected flag, then casts the generated component to the entry point and injects this
 * activity; InjectOnContextAvailable forwards a context-available callback into inject().
 */
package com.ixberel.exchange.future.copy.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_CopyTradeOrderInfoAct extends BaseActivity2 {
  /**Whether injection has occurred.*/
  public boolean injected;

  @Override
  public final void inject() {
    if (!injected) {
      // Set before injecting, so a later call through the listener or directly returns without
      // injecting twice.
      injected = true;
      ((CopyTradeOrderInfoAct_GeneratedInjector)generatedComponent()).inject(((CopyTradeOrderInfoAct)this));
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public InjectOnContextAvailable(CopyTradeOrderInfoAct activity) {
      this.activity = activity;
    }

    public final CopyTradeOrderInfoAct activity;

    @Override
    public final void onContextAvailable(android.content.Context context) {
      activity.inject();
    }
  }
}
