/*
 * Base for WithdrawalSettingAct that injects it through the Hilt activity component. inject is
 * guarded by the injected flag, and InjectOnContextAvailable calls inject when its context
 * callback fires.
 */
package com.ixberel.exchange.future.set.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_WithdrawalSettingAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((WithdrawalSettingAct_GeneratedInjector) generatedComponent()).injectWithdrawalSettingAct((WithdrawalSettingAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final WithdrawalSettingAct host;

    public InjectOnContextAvailable(WithdrawalSettingAct activity) {
      this.host = activity;
    }

    /**
     * Ignores the given context and only triggers injection on the held activity.
     */
    @Override
    public final void onContextAvailable(android.content.Context context) {
      host.inject();
    }
  }
}
