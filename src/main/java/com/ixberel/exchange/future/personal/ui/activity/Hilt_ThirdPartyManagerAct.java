package com.ixberel.exchange.future.personal.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ThirdPartyManagerAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // Set before injecting, so the entry point runs once. Only ThirdPartyManagerAct may extend
        // this, or the cast throws.
        if (!injected) {
            injected = true;
            ((ThirdPartyManagerAct_GeneratedInjector) generatedComponent()).injectThirdPartyManagerAct((ThirdPartyManagerAct) this);
        }
    }
}
