package com.ixberel.exchange.future.safe.passkey.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_PasskeyMainAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // The flag makes injection run once, even if inject is called again later.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PasskeyMainAct_GeneratedInjector) generatedComponent()).inject((PasskeyMainAct) this);
    }
}
