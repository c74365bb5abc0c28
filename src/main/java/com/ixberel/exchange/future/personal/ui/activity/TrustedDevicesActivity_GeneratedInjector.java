/*
 * Entry point, installed in the activity component, through which
 * Hilt_TrustedDevicesActivity.inject() hands over a TrustedDevicesActivity for member injection.
 */
package com.ixberel.exchange.future.personal.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrustedDevicesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrustedDevicesActivity_GeneratedInjector {
  void injectTrustedDevicesActivity(TrustedDevicesActivity trustedDevicesActivity);
}
