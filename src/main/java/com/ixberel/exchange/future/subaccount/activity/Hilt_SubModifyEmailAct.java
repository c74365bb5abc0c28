package com.ixberel.exchange.future.subaccount.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_SubModifyEmailAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call does nothing at all.
      injected = true;
      ((SubModifyEmailAct_GeneratedInjector) generatedComponent()).inject((SubModifyEmailAct) this);
    }
  }
}
