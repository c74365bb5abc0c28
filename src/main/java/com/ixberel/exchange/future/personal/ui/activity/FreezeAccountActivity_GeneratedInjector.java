/*
 * Declares the method that injects a FreezeAccountActivity. The Hilt annotations place this entry
 * point in the activity-scoped component, tied to FreezeAccountActivity.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FreezeAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FreezeAccountActivity_GeneratedInjector {
  void injectFreezeAccountActivity(FreezeAccountActivity freezeAccountActivity);
}
