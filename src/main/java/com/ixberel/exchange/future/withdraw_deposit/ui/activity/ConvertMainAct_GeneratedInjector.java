/*
 * Hilt activity-component entry point; Hilt_ConvertMainAct casts its component to this type and
 * calls inject once, under its injected flag, to fill ConvertMainAct's fields.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConvertMainAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConvertMainAct_GeneratedInjector {
  void inject(ConvertMainAct convertMainAct);
}
