package com.ixberel.exchange.future.partner.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_MyReferralCodeListAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void inject() {
    // The flag is set before injecting, so a repeated or reentrant call becomes a no-op.
    if (!injected) {
      injected = true;
      ((MyReferralCodeListAct_GeneratedInjector) generatedComponent()).injectMyReferralCodeListAct((MyReferralCodeListAct) this);
    }
  }
}
