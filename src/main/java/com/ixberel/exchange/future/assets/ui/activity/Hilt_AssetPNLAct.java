package com.ixberel.exchange.future.assets.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/** A {@link BaseActivity2} that runs the Hilt injection of {@link AssetPNLAct} once. */
public abstract class Hilt_AssetPNLAct extends BaseActivity2 {

  public boolean injected;

  @Override
  public final void inject() {
    // Flag set first, so a nested call during injection returns immediately.
    if (!injected) {
      injected = true;
      ((AssetPNLAct_GeneratedInjector) generatedComponent()).injectAssetPNLAct((AssetPNLAct)this);
    }
  }
}
