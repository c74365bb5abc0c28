package com.ixberel.exchange.future.set.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ColorPreferenceAct extends BaseActivity2 {
  public boolean injected = false;

  @Override
  public final void inject() {
    if (!injected) {
      // Set before injecting, so a repeated or re-entrant call returns early without injecting
      // twice.
      injected = true;
      ((ColorPreferenceAct_GeneratedInjector) generatedComponent()).injectColorPreferenceAct((ColorPreferenceAct) this);
    }
  }
}
