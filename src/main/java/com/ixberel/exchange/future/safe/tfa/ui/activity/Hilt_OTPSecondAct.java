/*
 * Base activity that injects OTPSecondAct's dependencies through the component cast to
 * OTPSecondAct_GeneratedInjector. A nested listener triggers that injection once a context becomes
 * available.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_OTPSecondAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        // Repeat calls, for example from the listener and a direct call, become no-ops.
        if (!this.injected) {
            // The flag is set before injecting. The cast below requires this object to actually be
            // an OTPSecondAct.
            this.injected = true;
            ((OTPSecondAct_GeneratedInjector) generatedComponent()).injectOTPSecondAct((OTPSecondAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {

        public final OTPSecondAct activity;

        public InjectOnContextAvailable(OTPSecondAct activity) {
            this.activity = activity;
        }

        @Override
        public final void onContextAvailable(android.content.Context context) {
            // The context argument is unused. Its arrival is only the signal to inject.
            activity.inject();
        }
    }
}
