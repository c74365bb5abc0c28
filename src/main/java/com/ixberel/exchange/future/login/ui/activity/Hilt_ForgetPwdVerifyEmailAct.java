/*
 * Abstract parent of ForgetPwdVerifyEmailAct that injects its members once, casting
 * generatedComponent() to ForgetPwdVerifyEmailAct_GeneratedInjector, and supplies a listener that
 * triggers that injection on context availability.
 */
package com.ixberel.exchange.future.login.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ForgetPwdVerifyEmailAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        // First call sees false, flips the flag, then injects; every call after that, including
        // one from the listener, skips straight past.
        if (!this.injected) {
            this.injected = true;
            ((ForgetPwdVerifyEmailAct_GeneratedInjector) generatedComponent()).injectForgetPwdVerifyEmailAct((ForgetPwdVerifyEmailAct) this);
        }
    }

    /**
     * Context-available hook for ForgetPwdVerifyEmailAct; it ignores the context argument and just
     * requests injection.
     */
    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final ForgetPwdVerifyEmailAct activity;

        public InjectOnContextAvailable(ForgetPwdVerifyEmailAct forgetPwdVerifyEmailAct) {
            this.activity = forgetPwdVerifyEmailAct;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(android.content.Context componentActivity) {
            this.activity.inject();
        }
    }
}
