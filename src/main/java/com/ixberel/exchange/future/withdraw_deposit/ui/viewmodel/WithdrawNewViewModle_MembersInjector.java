/*
 * Dagger members injector for WithdrawNewViewModle whose injectMembers leaves the given instance
 * untouched.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WithdrawNewViewModle_MembersInjector implements MembersInjector<WithdrawNewViewModle> {
  @Override
  public void injectMembers(WithdrawNewViewModle instance) {
    // No members to inject.
  }
}
