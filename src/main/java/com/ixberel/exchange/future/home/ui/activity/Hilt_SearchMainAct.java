package com.ixberel.exchange.future.home.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_SearchMainAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // The flag is set first, so repeat calls inject once, never retrying a throw.
        if (!this.injected) {
            this.injected = true;
            ((SearchMainAct_GeneratedInjector) generatedComponent()).injectSearchMainAct((SearchMainAct) this);
        }
    }
}
