/*
 * Base class for AppNotificationAct that injects it through AppNotificationAct_GeneratedInjector,
 * guarded by a flag so it happens once. The nested listener triggers inject when a context becomes
 * available.
 */
package com.ixberel.exchange.future.home.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_AppNotificationAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        if (!this.injected) {
            // Setting the flag first means a repeat call, including one made during injection,
            // skips the injection.
            this.injected = true;
            ((AppNotificationAct_GeneratedInjector) generatedComponent()).injectAppNotificationAct((AppNotificationAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final AppNotificationAct owner;

        public InjectOnContextAvailable(AppNotificationAct finder) {
            this.owner = finder;
        }

        @Override
        public final void onContextAvailable(android.content.Context context) {
            this.owner.inject();
        }
    }
}
