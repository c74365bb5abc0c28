package com.ixberel.exchange.future.personal.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_PhoneVerifyAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // One-shot guard: the entry point is called at most once, however often inject runs.
        if (!injected) {
            injected = true;
            ((PhoneVerifyAct_GeneratedInjector) generatedComponent()).injectPhoneVerifyAct((PhoneVerifyAct) this);
        }
    }
}
