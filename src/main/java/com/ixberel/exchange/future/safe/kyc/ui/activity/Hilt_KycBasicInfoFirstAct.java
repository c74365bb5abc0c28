/*
 * Abstract activity base that injects dependencies through its generated Hilt component once,
 * guarded by the public injected flag; the instance must be a KycBasicInfoFirstAct for the cast to
 * succeed.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

public abstract class Hilt_KycBasicInfoFirstAct extends BaseActivity2 {
    public boolean injected = false;

    @Override
    public final void inject() {
        if (injected) {
            return; // Already injected
        } else {
            // The flag is set before injecting, so any later call returns early.
            injected = true;
            ((KycBasicInfoFirstAct_GeneratedInjector) generatedComponent()).inject((KycBasicInfoFirstAct) this);
        }
    }
}
