package com.ixberel.exchange.future.assets.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/** A {@link BaseActivity2} that runs the Hilt injection of {@link AssetDetailInfoAct} once. */
public abstract class Hilt_AssetDetailInfoAct extends BaseActivity2 {

  public boolean injected;

  @Override
  public final void inject() {
    // Only the first call injects; the flag is set before the injector runs.
    if (!injected) {
      injected = true;
      ((AssetDetailInfoAct_GeneratedInjector) generatedComponent()).injectAssetDetailInfoAct((AssetDetailInfoAct)this);
    }
  }
}
