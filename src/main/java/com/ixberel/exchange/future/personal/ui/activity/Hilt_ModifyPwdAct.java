package com.ixberel.exchange.future.personal.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ModifyPwdAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // One-shot guard: the entry point is called at most once, however often inject runs.
        if (!injected) {
            injected = true;
            ((ModifyPwdAct_GeneratedInjector) generatedComponent()).injectModifyPwdAct((ModifyPwdAct) this);
        }
    }
}
