/*
 * Injects dependencies into the verification-apply activity at most once. inject sets the injected
 * flag before calling the generated component's injector, so later calls return early. The nested
 * listener runs inject when the activity's context becomes available.
 */
package com.ixberel.exchange.future.assets.ui.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_AssetVerificationApplyAct extends BaseActivity2 {
    public boolean injected;

    @Override
    public final void inject() {
        // The flag is never reset, so injection runs once per activity instance.
        if (!injected) {
            injected = true;
            ((AssetVerificationApplyAct_GeneratedInjector) generatedComponent()).injectAssetVerificationApplyAct((AssetVerificationApplyAct) this);
        }
    }

    static final class InjectOnContextAvailable implements OnContextAvailableListener {
        public final AssetVerificationApplyAct activity;

        public InjectOnContextAvailable(AssetVerificationApplyAct activity) {
            this.activity = activity;
        }

        @Override
        public final void onContextAvailable(Context context) {
            activity.inject();
        }
    }
}
