/*
 * Member injector for AddAddressViewModle; the class declares no injectable fields or methods, so
 * injectMembers does nothing.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddAddressViewModle_MembersInjector implements MembersInjector<AddAddressViewModle> {
  @Override
  public void injectMembers(AddAddressViewModle instance) {
    // No members to inject.
  }
}
