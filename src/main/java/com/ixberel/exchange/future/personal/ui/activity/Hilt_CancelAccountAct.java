package com.ixberel.exchange.future.personal.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_CancelAccountAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // Guarded by the flag so a second call does nothing. The cast requires the instance to be
        // a CancelAccountAct.
        if (!injected) {
            injected = true;
            ((CancelAccountAct_GeneratedInjector) generatedComponent()).injectCancelAccountAct((CancelAccountAct) this);
        }
    }
}
