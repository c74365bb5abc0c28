/*
 * Entry point in the activity component. Hilt_PasskeyMainAct casts its component to this type and
 * calls inject to fill PasskeyMainAct's dependencies.
 */
package com.ixberel.exchange.future.safe.passkey.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PasskeyMainAct.class)
public interface PasskeyMainAct_GeneratedInjector {
  void inject(PasskeyMainAct passkeyMainAct);
}
