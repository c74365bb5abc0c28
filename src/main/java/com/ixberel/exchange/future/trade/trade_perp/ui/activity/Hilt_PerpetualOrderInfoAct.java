/*
 * Base for PerpetualOrderInfoAct that runs its activity-component injection once, keyed on the
 * injected flag; the nested listener forwards a context-available event to inject so injection can
 * follow that event.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_PerpetualOrderInfoAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((PerpetualOrderInfoAct_GeneratedInjector) generatedComponent()).injectPerpetualOrderInfoAct((PerpetualOrderInfoAct) this);
  }

  /**
   * Holds the activity and calls its inject when a context becomes available.
   */
  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public InjectOnContextAvailable(PerpetualOrderInfoAct hostActivity) {
      this.hostActivity = hostActivity;
    }

    public final PerpetualOrderInfoAct hostActivity;

    @Override
    public final void onContextAvailable(android.content.Context activity) {
      hostActivity.inject();
    }
  }
}
