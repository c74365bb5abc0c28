package com.ixberel.exchange.future.assets.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/** A {@link BaseActivity2} that runs the Hilt injection of {@link AssetVerificationAct} once. */
public abstract class Hilt_AssetVerificationAct extends BaseActivity2 {

  public boolean injected;

  @Override
  public final void inject() {
    // The flag is set before injecting, so a reentrant call skips a second injection.
    if (!injected) {
      injected = true;
      ((AssetVerificationAct_GeneratedInjector) generatedComponent()).injectAssetVerificationAct((AssetVerificationAct)this);
    }
  }
}
