/*
 * Hilt entry point installed in ActivityComponent for WelcomeActivity. Hilt_WelcomeActivity casts
 * its component to this interface to inject itself.
 */
package com.ixberel.exchange.baseConfig;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WelcomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
