/*
 * Hilt injection base for FreezeAccountAct: inject passes this activity, cast to FreezeAccountAct,
 * to the entry point taken from generatedComponent(), and the nested listener runs inject when a
 * context arrives.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_FreezeAccountAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // The guard plus the early flag set keep injection to one run per instance, whether inject
        // comes from the listener or from another caller.
        if (!injected) {
            injected = true;
            ((FreezeAccountAct_GeneratedInjector) generatedComponent()).injectFreezeAccountAct((FreezeAccountAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final FreezeAccountAct activity;

        public InjectOnContextAvailable(FreezeAccountAct activity) {
            this.activity = activity;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(android.content.Context context) {
            this.activity.inject();
        }
    }
}
