/*
 * Hilt base for MyHoldingsAct: inject casts the generated component to the MyHoldingsAct entry
 * point and injects this activity, and the nested listener calls inject once a context is
 * available.
 */
package com.ixberel.exchange.future.earn.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_MyHoldingsAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        // Setting the flag first means a second call, from the listener or elsewhere, skips
        // injection.
        if (!injected) {
            injected = true;
            ((MyHoldingsAct_GeneratedInjector) generatedComponent()).injectMyHoldingsAct((MyHoldingsAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final MyHoldingsAct activity;

        public InjectOnContextAvailable(MyHoldingsAct activity) {
            this.activity = activity;
        }

        @Override
        public final void onContextAvailable(android.content.Context context) {
            this.activity.inject();
        }
    }
}
