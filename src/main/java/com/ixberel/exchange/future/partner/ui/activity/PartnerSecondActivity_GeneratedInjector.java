/*
 * Activity-component entry point for PartnerSecondActivity; Hilt_PartnerSecondActivity casts the
 * component to this interface to inject the activity's fields.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartnerSecondActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PartnerSecondActivity_GeneratedInjector {
  void injectPartnerSecondActivity(PartnerSecondActivity partnerSecondActivity);
}
