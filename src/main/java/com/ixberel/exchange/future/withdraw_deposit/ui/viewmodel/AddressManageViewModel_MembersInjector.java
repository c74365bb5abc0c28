/*
 * Member injector for AddressManageViewModel; the class declares no injectable fields or methods,
 * so injectMembers does nothing.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddressManageViewModel_MembersInjector implements MembersInjector<AddressManageViewModel> {
  @Override
  public void injectMembers(AddressManageViewModel instance) {
    // No members to inject.
  }
}
