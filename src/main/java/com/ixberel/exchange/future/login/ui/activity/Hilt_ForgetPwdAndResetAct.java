/*
 * Base class for ForgetPwdAndResetAct that fills its Hilt-injected members through
 * ForgetPwdAndResetAct_GeneratedInjector, using a one-shot flag so the component is asked only
 * once.
 */
package com.ixberel.exchange.future.login.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_ForgetPwdAndResetAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!this.injected) {
            // The cast of this to ForgetPwdAndResetAct holds only when the concrete activity is
            // that class; any other subclass fails here with ClassCastException.
            this.injected = true;
            ((ForgetPwdAndResetAct_GeneratedInjector) generatedComponent()).injectForgetPwdAndResetAct((ForgetPwdAndResetAct) this);
        }
    }

    /**
     * Holds the activity and calls its inject() once a context is available; repeat notifications
     * are harmless because inject() checks the injected flag.
     */
    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final ForgetPwdAndResetAct activity;

        public InjectOnContextAvailable(ForgetPwdAndResetAct forgetPwdAndResetAct) {
            this.activity = forgetPwdAndResetAct;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(android.content.Context componentActivity) {
            this.activity.inject();
        }
    }
}
