/*
 * Base for PriceAlertAct whose inject hands the activity to its activity-component entry point at
 * most once; the nested listener calls that inject when a context is available.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_PriceAlertAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((PriceAlertAct_GeneratedInjector) generatedComponent()).injectPriceAlertAct((PriceAlertAct) this);
  }

  /**
   * Keeps a final reference to the activity it injects.
   */
  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public InjectOnContextAvailable(PriceAlertAct hostActivity) {
      this.hostActivity = hostActivity;
    }

    public final PriceAlertAct hostActivity;

    @Override
    public final void onContextAvailable(android.content.Context activity) {
      hostActivity.inject();
    }
  }
}
