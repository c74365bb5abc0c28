/*
 * Installed in ActivityComponent, so that component offers injectOTPCancelActivity.
 * Hilt_OTPCancelActivity calls this method once to fill an OTPCancelActivity's fields.
 */
package com.ixberel.exchange.future.safe.tfa.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OTPCancelActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OTPCancelActivity_GeneratedInjector {
  void injectOTPCancelActivity(OTPCancelActivity oTPCancelActivity);
}
