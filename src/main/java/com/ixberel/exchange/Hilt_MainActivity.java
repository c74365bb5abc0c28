package com.ixberel.exchange;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/**
 * injected is set before the call, so a second call, even during injection, does not inject again.
 */
public abstract class Hilt_MainActivity extends BaseActivity2 {
  public boolean injected;

  @Override
  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
    }
  }
}
