/*
 * Dagger members injector for WithdrawMainFragmentViewModle, and calling injectMembers has no
 * effect on the instance passed in.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WithdrawMainFragmentViewModle_MembersInjector implements MembersInjector<WithdrawMainFragmentViewModle> {
  @Override
  public void injectMembers(WithdrawMainFragmentViewModle instance) {
    // No members to inject.
  }
}
