package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_WithdrawCommitInfoAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (!injected) {
      // Set before injecting so a repeated or nested call does nothing.
      injected = true;
      ((WithdrawCommitInfoAct_GeneratedInjector) generatedComponent()).inject((WithdrawCommitInfoAct) this);
    }
  }
}
