/*
 * Hilt entry point in the activity component; Hilt_MyInviteCodeListActivity casts the activity's
 * component to this type and calls its method to inject fields.
 */
package com.ixberel.exchange.future.partner.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyInviteCodeListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyInviteCodeListActivity_GeneratedInjector {
  void injectMyInviteCodeListActivity(MyInviteCodeListActivity myInviteCodeListActivity);
}
