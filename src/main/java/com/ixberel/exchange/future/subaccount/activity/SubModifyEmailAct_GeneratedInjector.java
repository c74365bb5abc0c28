/*
 * Entry point installed in the activity component that exposes inject for SubModifyEmailAct.
 * Hilt_SubModifyEmailAct casts its component to this interface and calls it.
 */
package com.ixberel.exchange.future.subaccount.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubModifyEmailAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubModifyEmailAct_GeneratedInjector {
  void inject(SubModifyEmailAct subModifyEmailAct);
}
