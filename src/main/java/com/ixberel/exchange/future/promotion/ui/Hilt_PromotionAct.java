package com.ixberel.exchange.future.promotion.ui;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_PromotionAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag makes injection run at most once, even if inject is called again.
        if (!injected) {
            injected = true;
            ((PromotionAct_GeneratedInjector) generatedComponent()).injectPromotionAct((PromotionAct) this);
        }
    }
}
