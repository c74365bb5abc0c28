package com.ixberel.exchange.future.assets.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/**
 * Only AssetVerificationApplyAct may extend this, because inject casts to it.
 */
public abstract class Hilt_AssetVerificationApplyAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // Repeat calls do nothing.
        if (!injected) {
            injected = true;
            ((AssetVerificationApplyAct_GeneratedInjector) generatedComponent()).injectAssetVerificationApplyAct((AssetVerificationApplyAct) this);
        }
    }
}
