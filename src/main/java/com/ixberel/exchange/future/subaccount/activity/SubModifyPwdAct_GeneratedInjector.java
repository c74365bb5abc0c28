/*
 * Entry point installed in the activity component that exposes inject for SubModifyPwdAct.
 * Hilt_SubModifyPwdAct casts its component to this interface and calls it.
 */
package com.ixberel.exchange.future.subaccount.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubModifyPwdAct.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SubModifyPwdAct_GeneratedInjector {
  void inject(SubModifyPwdAct subModifyPwdAct);
}
