/*
 * Hilt base for EarnOrderHistoryAct: inject hands this activity to the EarnOrderHistoryAct entry
 * point of the generated component, and the nested listener triggers inject when a context becomes
 * available.
 */
package com.ixberel.exchange.future.earn.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_EarnOrderHistoryAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((EarnOrderHistoryAct_GeneratedInjector) generatedComponent()).injectEarnOrderHistoryAct((EarnOrderHistoryAct) this);
        }
    }

    /**
     * Holds the activity so its inject runs when the context arrives; repeated callbacks are
     * absorbed by the injected flag.
     */
    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final EarnOrderHistoryAct activity;

        public InjectOnContextAvailable(EarnOrderHistoryAct activity) {
            this.activity = activity;
        }

        @Override
        public final void onContextAvailable(android.content.Context context) {
            this.activity.inject();
        }
    }
}
