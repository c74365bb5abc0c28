package com.ixberel.exchange.future.crypto.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_CryptoCoinBillsAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // The flag is set before injecting, so component injection runs at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((CryptoCoinBillsAct_GeneratedInjector) generatedComponent()).inject((CryptoCoinBillsAct) this);
    }
  }
}
