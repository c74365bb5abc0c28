/*
 * Base for TPSLAct that injects it once through the activity component's entry point; the nested
 * listener calls inject when the activity's context becomes available.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_TPSLAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    // Flag flips first so repeat calls skip injection.
    injected = true;
    ((TPSLAct_GeneratedInjector) generatedComponent()).injectTPSLAct((TPSLAct) this);
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public InjectOnContextAvailable(TPSLAct hostActivity) {
      this.hostActivity = hostActivity;
    }

    public final TPSLAct hostActivity;

    @Override
    public final void onContextAvailable(android.content.Context activity) {
      hostActivity.inject();
    }
  }
}
