package com.ixberel.exchange.future.crypto.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_PaymentMethodAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // The flag is set first, so component injection runs at most once per activity instance.
    if (!injected) {
      injected = true;
      ((PaymentMethodAct_GeneratedInjector) generatedComponent()).inject((PaymentMethodAct) this);
    }
  }
}
