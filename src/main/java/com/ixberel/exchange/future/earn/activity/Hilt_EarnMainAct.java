/*
 * Hilt base for EarnMainAct: inject casts the generated component to the EarnMainAct entry point
 * and injects this activity, and the nested listener calls inject once a context becomes
 * available.
 */
package com.ixberel.exchange.future.earn.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_EarnMainAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag is set before injecting, so only the first call reaches the component and later
        // calls return at once.
        if (!injected) {
            injected = true;
            ((EarnMainAct_GeneratedInjector) generatedComponent()).injectEarnMainAct((EarnMainAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final EarnMainAct activity;

        public InjectOnContextAvailable(EarnMainAct activity) {
            this.activity = activity;
        }

        @Override
        public final void onContextAvailable(android.content.Context context) {
            this.activity.inject();
        }
    }
}
