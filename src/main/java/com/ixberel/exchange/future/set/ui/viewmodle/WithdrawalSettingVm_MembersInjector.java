/*
 * Meets the MembersInjector contract for WithdrawalSettingVm. injectMembers does nothing, so
 * instances get no injection after construction.
 */
package com.ixberel.exchange.future.set.ui.viewmodle;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WithdrawalSettingVm_MembersInjector implements MembersInjector<WithdrawalSettingVm> {
  @Override
  public void injectMembers(WithdrawalSettingVm instance) {
  }
}
