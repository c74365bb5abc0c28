package com.ixberel.exchange.future.personal.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_AccountActivitiesAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // Set before injecting, so the entry point runs at most once per instance. Only
        // AccountActivitiesAct may extend this, or the cast throws.
        if (!injected) {
            injected = true;
            ((AccountActivitiesAct_GeneratedInjector) generatedComponent())
                    .injectAccountActivitiesAct((AccountActivitiesAct) this);
        }
    }
}
