package com.ixberel.exchange.future.subaccount.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_SubModifyPwdAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    // Runs injection at most once, however many times inject() is called.
    if (!injected) {
      injected = true;
      ((SubModifyPwdAct_GeneratedInjector) generatedComponent()).inject((SubModifyPwdAct) this);
    }
  }
}
