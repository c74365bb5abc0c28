/*
 * Injects an EmailManageAct once through Hilt, via the EmailManageAct entry point that
 * generatedComponent() must implement or the cast throws ClassCastException; the nested listener
 * reuses inject when a context is available.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_EmailManageAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // Because the flag is set before the call, an exception during injection leaves it true
        // and no retry happens.
        if (!injected) {
            injected = true;
            ((EmailManageAct_GeneratedInjector) generatedComponent()).injectEmailManageAct((EmailManageAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final EmailManageAct activity;

        public InjectOnContextAvailable(EmailManageAct activity) {
            this.activity = activity;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(android.content.Context context) {
            this.activity.inject();
        }
    }
}
