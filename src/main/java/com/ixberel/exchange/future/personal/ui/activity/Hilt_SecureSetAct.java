package com.ixberel.exchange.future.personal.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_SecureSetAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // The flag makes repeat calls no-ops, so fields are injected once per instance.
        if (!injected) {
            injected = true;
            ((SecureSetAct_GeneratedInjector) generatedComponent()).injectSecureSetAct((SecureSetAct) this);
        }
    }
}
