package com.ixberel.exchange.future.earn.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_EarnOrderHistoryAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag is set before injecting, so repeated or reentrant calls inject only once.
        if (!injected) {
            injected = true;
            ((EarnOrderHistoryAct_GeneratedInjector) generatedComponent()).injectEarnOrderHistoryAct((EarnOrderHistoryAct) this);
        }
    }
}
