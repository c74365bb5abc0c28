/*
 * Entry point installed in the Hilt ActivityComponent for FloatMarketActivity; its single method
 * receives the activity whose fields are to be filled.
 */
package com.ixberel.exchange.future.set.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FloatMarketActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FloatMarketActivity_GeneratedInjector {
  void injectFloatMarketActivity(FloatMarketActivity floatMarketActivity);
}
