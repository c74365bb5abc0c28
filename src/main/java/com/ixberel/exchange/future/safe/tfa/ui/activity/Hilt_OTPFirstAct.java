/*
 * Base activity that injects OTPFirstAct's dependencies through the component cast to
 * OTPFirstAct_GeneratedInjector. A nested listener triggers that injection once a context becomes
 * available.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_OTPFirstAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        // Repeat calls, for example from the listener and a direct call, become no-ops.
        if (!this.injected) {
            // The flag is set before injecting. The cast below requires this object to actually be
            // an OTPFirstAct.
            this.injected = true;
            ((OTPFirstAct_GeneratedInjector) generatedComponent()).injectOTPFirstAct((OTPFirstAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {

        public final OTPFirstAct activity;

        public InjectOnContextAvailable(OTPFirstAct activity) {
            this.activity = activity;
        }

        @Override
        public final void onContextAvailable(android.content.Context context) {
            // The context argument is unused. Its arrival is only the signal to inject.
            activity.inject();
        }
    }
}
