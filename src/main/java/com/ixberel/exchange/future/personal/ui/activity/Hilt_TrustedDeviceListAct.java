package com.ixberel.exchange.future.personal.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_TrustedDeviceListAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // Set before injecting, so the entry point runs once. Only TrustedDeviceListAct may extend
        // this, or the cast throws.
        if (!injected) {
            injected = true;
            ((TrustedDeviceListAct_GeneratedInjector) generatedComponent()).injectTrustedDeviceListAct((TrustedDeviceListAct) this);
        }
    }
}
