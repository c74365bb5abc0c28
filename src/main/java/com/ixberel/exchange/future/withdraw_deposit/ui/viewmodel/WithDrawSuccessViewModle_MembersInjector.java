/*
 * Dagger members injector for WithDrawSuccessViewModle whose injectMembers leaves the given
 * instance unchanged.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WithDrawSuccessViewModle_MembersInjector implements MembersInjector<WithDrawSuccessViewModle> {
  @Override
  public void injectMembers(WithDrawSuccessViewModle instance) {
    // No members to inject.
  }
}
