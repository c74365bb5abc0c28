/*
 * Hilt injection base for SecureSetAct: inject hands this activity to the SecureSetAct entry point
 * cast from generatedComponent(), once per instance, and the nested listener invokes inject when a
 * context appears.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_SecureSetAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // Setting the flag early makes reentrant and repeat calls no-ops and stops retries after
        // an injection throws.
        if (!injected) {
            injected = true;
            ((SecureSetAct_GeneratedInjector) generatedComponent()).injectSecureSetAct((SecureSetAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final SecureSetAct activity;

        public InjectOnContextAvailable(SecureSetAct activity) {
            this.activity = activity;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(android.content.Context context) {
            this.activity.inject();
        }
    }
}
