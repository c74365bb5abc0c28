/*
 * Hilt activity-component entry point; Hilt_ChooseCoinAct casts its component to this type and
 * calls inject once, under its injected flag, to fill ChooseCoinAct's fields.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseCoinAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseCoinAct_GeneratedInjector {
  void inject(ChooseCoinAct chooseCoinAct);
}
