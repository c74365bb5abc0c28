/*
 * Runs dependency injection for WithdrawSuccessAct only once, called directly or by the nested
 * listener after a context becomes available.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_WithdrawSuccessAct extends BaseActivity2 {
  /**
   * Starts false and becomes true on the first inject() call.
   */
  public boolean injected = false;

  @Override
  public final void inject() {
    if (!injected) {
      // Set before the injector call, so a second call from the listener or elsewhere returns
      // immediately.
      injected = true;
      ((WithdrawSuccessAct_GeneratedInjector) generatedComponent()).inject((WithdrawSuccessAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final WithdrawSuccessAct host;

    public InjectOnContextAvailable(WithdrawSuccessAct host) {
      this.host = host;
    }

    // Runs the activity's injection once its context is available.
    @Override
    public final void onContextAvailable(android.content.Context activity) {
      this.host.inject();
    }
  }
}
