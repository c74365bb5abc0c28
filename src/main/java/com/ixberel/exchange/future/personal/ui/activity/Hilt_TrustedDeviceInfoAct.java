package com.ixberel.exchange.future.personal.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_TrustedDeviceInfoAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // Set before injecting, so the entry point runs once. Only TrustedDeviceInfoAct may extend
        // this, or the cast throws.
        if (!injected) {
            injected = true;
            ((TrustedDeviceInfoAct_GeneratedInjector) generatedComponent()).injectTrustedDeviceInfoAct((TrustedDeviceInfoAct) this);
        }
    }
}
