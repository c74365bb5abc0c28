/*
 * Entry point installed in the activity component for injecting a CryptoCoinMainAct.
 * Hilt_CryptoCoinMainAct casts its component to this interface and calls inject.
 */
package com.ixberel.exchange.future.crypto.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CryptoCoinMainAct.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CryptoCoinMainAct_GeneratedInjector {
  void inject(CryptoCoinMainAct cryptoCoinMainAct);
}
