package com.ixberel.exchange.future.personal.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_EmailManageAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // One-shot guard: the entry point is called at most once per instance, however often
        // inject runs.
        if (!injected) {
            injected = true;
            ((EmailManageAct_GeneratedInjector) generatedComponent()).injectEmailManageAct((EmailManageAct) this);
        }
    }
}
