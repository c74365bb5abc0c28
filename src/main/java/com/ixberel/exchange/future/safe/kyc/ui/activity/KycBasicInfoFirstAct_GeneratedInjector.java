/*
 * Hilt entry point installed in the activity component; the generated component implements inject
 * to fill the injectable members of KycBasicInfoFirstAct.
 */
package com.ixberel.exchange.future.safe.kyc.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = KycBasicInfoFirstAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KycBasicInfoFirstAct_GeneratedInjector {
    void inject(KycBasicInfoFirstAct basicInfoFirstAct);
}
