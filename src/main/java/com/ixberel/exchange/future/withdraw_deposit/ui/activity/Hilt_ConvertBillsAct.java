package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ConvertBillsAct extends BaseActivity2 {
  /**
   * Set before injecting, so any repeated or reentrant inject() call skips the injection.
   */
  public boolean injected;

  // Injects members only on the first call.
  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((ConvertBillsAct_GeneratedInjector) generatedComponent()).inject((ConvertBillsAct) this);
    }
  }
}
