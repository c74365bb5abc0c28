/*
 * Member injector for AddInternalAddressViewModle; the class declares no injectable fields or
 * methods, so injectMembers does nothing.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddInternalAddressViewModle_MembersInjector implements MembersInjector<AddInternalAddressViewModle> {
  @Override
  public void injectMembers(AddInternalAddressViewModle instance) {
    // No members to inject.
  }
}
