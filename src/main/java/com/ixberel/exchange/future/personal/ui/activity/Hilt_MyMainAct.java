/*
 * Performs one-time Hilt injection of a MyMainAct: inject casts generatedComponent() to the
 * MyMainAct entry point and passes this activity, and the nested listener calls inject once a
 * context exists.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_MyMainAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // Setting the flag before the call blocks repeats and reentry, and a failed injection is
        // not retried.
        if (!injected) {
            injected = true;
            ((MyMainAct_GeneratedInjector) generatedComponent()).injectMyMainAct((MyMainAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final MyMainAct activity;

        public InjectOnContextAvailable(MyMainAct activity) {
            this.activity = activity;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(android.content.Context context) {
            this.activity.inject();
        }
    }
}
