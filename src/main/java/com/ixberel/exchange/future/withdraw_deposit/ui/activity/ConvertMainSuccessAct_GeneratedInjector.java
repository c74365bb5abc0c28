/*
 * Hilt activity-component entry point; Hilt_ConvertMainSuccessAct casts its component to this type
 * and calls inject once, under its injected flag, to fill ConvertMainSuccessAct's fields.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConvertMainSuccessAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConvertMainSuccessAct_GeneratedInjector {
  void inject(ConvertMainSuccessAct convertMainSuccessAct);
}
