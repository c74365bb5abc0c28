package com.ixberel.exchange.future.earn.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_MyHoldingsAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag is set before injecting, so repeated or reentrant calls inject only once.
        if (!injected) {
            injected = true;
            ((MyHoldingsAct_GeneratedInjector) generatedComponent()).injectMyHoldingsAct((MyHoldingsAct) this);
        }
    }
}
