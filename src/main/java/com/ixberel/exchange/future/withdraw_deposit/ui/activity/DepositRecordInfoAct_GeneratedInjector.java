/*
 * Hilt activity-component entry point; Hilt_DepositRecordInfoAct casts its component to this type
 * and calls inject once, under its injected flag, to fill DepositRecordInfoAct's fields.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositRecordInfoAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DepositRecordInfoAct_GeneratedInjector {
  void inject(DepositRecordInfoAct depositRecordInfoAct);
}
