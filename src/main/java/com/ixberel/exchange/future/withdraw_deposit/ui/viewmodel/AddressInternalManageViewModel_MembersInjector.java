/*
 * Member injector for AddressInternalManageViewModel; the class declares no injectable fields or
 * methods, so injectMembers does nothing.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddressInternalManageViewModel_MembersInjector implements MembersInjector<AddressInternalManageViewModel> {
  @Override
  public void injectMembers(AddressInternalManageViewModel instance) {
    // No members to inject.
  }
}
