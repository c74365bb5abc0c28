package com.ixberel.exchange.future.partner.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_AddNewPartnerAct extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void inject() {
    // The flag is set before injecting, so a repeated or reentrant call becomes a no-op.
    if (!injected) {
      injected = true;
      ((AddNewPartnerAct_GeneratedInjector) generatedComponent()).injectAddNewPartnerAct((AddNewPartnerAct) this);
    }
  }
}
