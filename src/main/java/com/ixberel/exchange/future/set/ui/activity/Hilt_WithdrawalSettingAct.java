package com.ixberel.exchange.future.set.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_WithdrawalSettingAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (!injected) {
      // Set before injecting, so a repeated or re-entrant call returns early without reinjecting.
      injected = true;
      ((WithdrawalSettingAct_GeneratedInjector) generatedComponent()).injectWithdrawalSettingAct((WithdrawalSettingAct) this);
    }
  }
}
