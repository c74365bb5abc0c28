package com.ixberel.exchange.future.safe.tfa.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/**
 * The injected flag makes inject() run component injection at most once per activity.
 */
public abstract class Hilt_OTPFirstAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OTPFirstAct_GeneratedInjector) generatedComponent()).injectOTPFirstAct((OTPFirstAct) this);
        }
    }
}
