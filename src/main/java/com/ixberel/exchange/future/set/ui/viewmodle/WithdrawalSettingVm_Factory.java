/*
 * Factory type for WithdrawalSettingVm. Its empty ScopeMetadata and QualifierMetadata declare no
 * scope and no qualifier for this binding.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalSettingVm_Factory implements Factory<WithdrawalSettingVm> {
  @Override
  public final WithdrawalSettingVm get() {
    throw null;
  }
}
