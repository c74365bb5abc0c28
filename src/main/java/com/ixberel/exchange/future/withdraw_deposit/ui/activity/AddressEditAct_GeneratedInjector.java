/*
 * Hilt activity-component entry point; Hilt_AddressEditAct casts its component to this type and
 * calls inject once, under its injected flag, to fill AddressEditAct's fields.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressEditAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddressEditAct_GeneratedInjector {
  void inject(AddressEditAct addressEditAct);
}
