/*
 * Hilt injection base for TrustedDeviceInfoAct: the first inject call hands this activity to the
 * TrustedDeviceInfoAct entry point taken from generatedComponent(), and the nested listener runs
 * inject once a context arrives.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_TrustedDeviceInfoAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // The flag is set before the call, so any later inject, from the listener or another
        // caller, returns without injecting.
        if (!injected) {
            injected = true;
            ((TrustedDeviceInfoAct_GeneratedInjector) generatedComponent()).injectTrustedDeviceInfoAct((TrustedDeviceInfoAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final TrustedDeviceInfoAct activity;

        public InjectOnContextAvailable(TrustedDeviceInfoAct activity) {
            this.activity = activity;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(android.content.Context context) {
            this.activity.inject();
        }
    }
}
