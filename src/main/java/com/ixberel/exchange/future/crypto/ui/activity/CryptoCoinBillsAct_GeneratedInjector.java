/*
 * Entry point installed in the activity component for injecting a CryptoCoinBillsAct.
 * Hilt_CryptoCoinBillsAct casts its component to this interface and passes itself in.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CryptoCoinBillsAct.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CryptoCoinBillsAct_GeneratedInjector {
  void inject(CryptoCoinBillsAct cryptoCoinBillsAct);
}
