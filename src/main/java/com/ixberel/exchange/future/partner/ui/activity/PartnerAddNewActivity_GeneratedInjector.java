/*
 * Entry point in the activity component for PartnerAddNewActivity; Hilt_PartnerAddNewActivity
 * casts the component to it to fill the activity's fields.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PartnerAddNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PartnerAddNewActivity_GeneratedInjector {
  void injectPartnerAddNewActivity(PartnerAddNewActivity partnerAddNewActivity);
}
