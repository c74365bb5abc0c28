/*
 * Dagger members injector for WithdrawNewAct that injects nothing, since its constructor takes no
 * providers and injectMembers has an empty body.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WithdrawNewAct_MembersInjector implements MembersInjector<WithdrawNewAct> {
  public WithdrawNewAct_MembersInjector() {
  }

  @Override
  public void injectMembers(WithdrawNewAct instance) {
  }
}
