/*
 * Entry point installed in the Hilt activity component that lets a WithdrawalSettingAct have its
 * dependencies injected.
 */
package com.ixberel.exchange.future.set.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WithdrawalSettingAct.class)
public interface WithdrawalSettingAct_GeneratedInjector {
  /**
   * Hilt_WithdrawalSettingAct.inject reaches this through the cast component, passing itself once
   * its flag is set.
   */
  void injectWithdrawalSettingAct(WithdrawalSettingAct withdrawalSettingAct);
}
