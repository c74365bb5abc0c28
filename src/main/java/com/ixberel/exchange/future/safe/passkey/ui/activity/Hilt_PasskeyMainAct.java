/*
 * Base activity for PasskeyMainAct that injects dependencies at most once per instance. inject()
 * sets its flag and then calls PasskeyMainAct_GeneratedInjector, reached by casting
 * generatedComponent(). The nested listener triggers inject() once a context becomes available.
 */
package com.ixberel.exchange.future.safe.passkey.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_PasskeyMainAct extends BaseActivity2 {
    /**
     * Set before the injector runs, so any later inject() call returns at once.
     */
    public boolean injected;

    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PasskeyMainAct_GeneratedInjector) generatedComponent()).inject((PasskeyMainAct) this);
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final PasskeyMainAct mainActivity;

        public InjectOnContextAvailable(PasskeyMainAct passkeyMainAct) {
            this.mainActivity = passkeyMainAct;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(android.content.Context activity) {
            this.mainActivity.inject();
        }
    }
}
