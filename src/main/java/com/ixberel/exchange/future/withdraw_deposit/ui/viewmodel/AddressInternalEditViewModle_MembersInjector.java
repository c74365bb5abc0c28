/*
 * Member injector for AddressInternalEditViewModle; the class declares no injectable fields or
 * methods, so injectMembers does nothing.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddressInternalEditViewModle_MembersInjector implements MembersInjector<AddressInternalEditViewModle> {
  @Override
  public void injectMembers(AddressInternalEditViewModle instance) {
    // No members to inject.
  }
}
