/*
 * Gives CryptoCoinBillsAct a one-time injection step. inject casts generatedComponent to
 * CryptoCoinBillsAct_GeneratedInjector and injects this activity, and the nested listener calls
 * inject once a context is available.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_CryptoCoinBillsAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // Guarded by the injected flag, so repeated calls after the first do nothing.
    if (!injected) {
      injected = true;
      ((CryptoCoinBillsAct_GeneratedInjector) generatedComponent()).inject((CryptoCoinBillsAct) this);
    }
  }

  static final class InjectOnContextAvailable implements OnContextAvailableListener {
    public final CryptoCoinBillsAct target;

    public InjectOnContextAvailable(CryptoCoinBillsAct target) {
      this.target = target;
    }

    @Override
    public final void onContextAvailable(android.content.Context activity) {
      target.inject();
    }
  }
}
