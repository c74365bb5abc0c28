package com.ixberel.exchange.future.assets.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/**
 * Only AssetVerifyInfoAct may extend this, because inject casts to it.
 */
public abstract class Hilt_AssetVerifyInfoAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // Repeat calls do nothing.
        if (!injected) {
            injected = true;
            ((AssetVerifyInfoAct_GeneratedInjector) generatedComponent()).injectAssetVerifyInfoAct((AssetVerifyInfoAct) this);
        }
    }
}
