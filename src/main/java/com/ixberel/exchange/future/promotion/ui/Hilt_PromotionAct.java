/*
 * Base activity for PromotionAct that performs member injection once, by casting
 * generatedComponent() to PromotionAct_GeneratedInjector. Its nested listener calls inject when
 * the activity's context becomes available.
 */
package com.ixberel.exchange.future.promotion.ui;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_PromotionAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag makes repeated calls, such as one from the listener and one made directly,
        // inject only on the first call.
        if (!injected) {
            injected = true;
            ((PromotionAct_GeneratedInjector) generatedComponent()).injectPromotionAct((PromotionAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final PromotionAct activity;

        public InjectOnContextAvailable(PromotionAct activity) {
            this.activity = activity;
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public final void onContextAvailable(android.content.Context context) {
            activity.inject();
        }
    }
}
