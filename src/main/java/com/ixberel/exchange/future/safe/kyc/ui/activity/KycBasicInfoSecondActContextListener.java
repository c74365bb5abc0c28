/*
 * Listener that starts Hilt injection for KycBasicInfoSecondAct once a context is available, which
 * ComponentActivity signals before its onCreate runs.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class KycBasicInfoSecondActContextListener implements OnContextAvailableListener {
    public final KycBasicInfoSecondAct activity;

    public KycBasicInfoSecondActContextListener(KycBasicInfoSecondAct kycBasicInfoSecondAct) {
        this.activity = kycBasicInfoSecondAct;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(android.content.Context context) {
        // The supplied context is not used; only the activity's own inject() is called.
        this.activity.inject();
    }
}
