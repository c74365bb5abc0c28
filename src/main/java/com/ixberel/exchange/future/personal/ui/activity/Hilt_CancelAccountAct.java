/*
 * Hilt injection base for CancelAccountAct: inject hands this activity to the CancelAccountAct
 * entry point from generatedComponent(), once per instance, and the nested listener calls inject
 * when a context is available.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_CancelAccountAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // The flag flips before the call, so a second call, including one made during injection,
        // returns without injecting again.
        if (!injected) {
            injected = true;
            ((CancelAccountAct_GeneratedInjector) generatedComponent()).injectCancelAccountAct((CancelAccountAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final CancelAccountAct activity;

        public InjectOnContextAvailable(CancelAccountAct activity) {
            this.activity = activity;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(android.content.Context context) {
            this.activity.inject();
        }
    }
}
